// Stand-in for the game client's plugin loader, not part of the plugin.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import lombok.Getter;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;

@Getter
public class PluginLoader
{
	private final EventBus eventBus = new EventBus();
	private final OverlayManager overlayManager = new OverlayManager();
	private final ConfigManager configManager = new ConfigManager();
	private final Injector injector = Guice.createInjector(binder ->
	{
		binder.bind(EventBus.class).toInstance(this.eventBus);
		binder.bind(OverlayManager.class).toInstance(this.overlayManager);
		binder.bind(ConfigManager.class).toInstance(this.configManager);
	});

	// Injects the plugin in a child injector that binds it and its @Provides methods, starts it, then registers it
	public <T extends Plugin> T start(final Class<T> type) throws Exception
	{
		final T plugin = type.getDeclaredConstructor().newInstance();
		this.injector.createChildInjector(binder -> binder.bind(type).toInstance(plugin), plugin);
		plugin.startUp();
		this.eventBus.register(plugin);
		return plugin;
	}

	public void stop(final Plugin plugin) throws Exception
	{
		this.eventBus.unregister(plugin);
		plugin.shutDown();
	}
}
