// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

// A module, so that the plugin's @Provides methods bind
public abstract class Plugin implements Module
{
	@Override
	public void configure(final Binder binder)
	{
	}

	protected void startUp() throws Exception
	{
	}

	protected void shutDown() throws Exception
	{
	}
}
