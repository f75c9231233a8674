// The start, not part of the plugin: does the client's part. Starts the plugin on the settings and inventory given,
// plays game ticks, prints what the plugin did each tick, and renders the overlay into target/overlay.png.
package standin;

import gg.normetro.plugins.herblore.SquireHerblore;
import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.HerbloreMethod;
import gg.normetro.plugins.herblore.task.Potion;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.runelite.api.Item;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.plugins.PluginLoader;
import net.runelite.client.ui.overlay.OverlayPanel;

public class Example
{
	public static void main(final String[] args) throws Exception
	{
		final PluginLoader loader = new PluginLoader();
		final int ticks;
		try
		{
			final ConfigManager configManager = loader.getConfigManager();
			configManager.setConfiguration("herblore", "method", HerbloreMethod.valueOf(args[0]));
			configManager.setConfiguration("herblore", "herb", Herb.valueOf(args[1]));
			configManager.setConfiguration("herblore", "potion", Potion.valueOf(args[2]));
			configManager.setConfiguration("herblore", "perTick", Integer.parseInt(args[3]));
			ticks = Integer.parseInt(args[4]);
			for (int index = 5; index < args.length; index++)
			{
				final String[] stack = args[index].split("x");
				for (int count = Integer.parseInt(stack[1]); count > 0; count--)
				{
					Game.INVENTORY.add(new Item(Integer.parseInt(stack[0])));
				}
			}
		}
		catch (RuntimeException e)
		{
			System.err.println("usage: METHOD HERB POTION HERBS_PER_TICK TICKS [ITEM_IDxCOUNT ...]");
			System.exit(2);
			return;
		}
		final SquireHerblore plugin = loader.start(SquireHerblore.class);
		for (int tick = 1; tick <= ticks; tick++)
		{
			loader.getEventBus().post(new GameTick());
			System.out.println("tick " + tick + ": " + (Game.ACTIONS.isEmpty() ? "-" : String.join(", ", Game.ACTIONS)) + " | task: " + plugin.getManager().getCurrentTask());
			Game.ACTIONS.clear();
		}
		final BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
		final OverlayPanel overlay = loader.getOverlayManager().getOverlays().get(0);
		final Dimension size = overlay.render(image.createGraphics());
		new File("target").mkdirs();
		ImageIO.write(image.getSubimage(0, 0, size.width, size.height), "png", new File("target/overlay.png"));
		System.out.println("overlay: target/overlay.png");
		loader.stop(plugin);
	}
}
