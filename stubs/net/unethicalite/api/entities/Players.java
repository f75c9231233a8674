// Stand-in for the game client's API, not part of the plugin.
package net.unethicalite.api.entities;

import net.runelite.api.Player;

import standin.Game;

public class Players
{
	public static Player getLocal()
	{
		return Game.LOCAL;
	}
}
