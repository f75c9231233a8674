package gg.normetro.plugins.herblore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.HerbloreMethod;
import gg.normetro.plugins.herblore.task.Potion;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.plugins.PluginLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

class SquireHerbloreTest
{
	private final PluginLoader loader = new PluginLoader();
	private SquireHerblore plugin;

	@BeforeEach
	void resetGame()
	{
		Game.reset();
	}

	@Test
	void cleansPerTickOfTheChosenHerbAndKeepsTheTaskWhenNoneActs() throws Exception
	{
		start(HerbloreMethod.CLEAN_HERBS, Herb.GUAM, Potion.ATTACK, 199, 201, 199, 199);
		assertEquals(List.of("interact 199 (null)", "interact 199 (null)"), tick(1));
		assertEquals("Cleaning herbs", this.plugin.getManager().getCurrentTask());
		hold(201);
		assertEquals(List.of(), tick(1));
		assertEquals("Cleaning herbs", this.plugin.getManager().getCurrentTask());
	}

	@Test
	void cleansNothingOutsideItsStages() throws Exception
	{
		start(HerbloreMethod.FINISH_POTS, Herb.GUAM, Potion.ATTACK, 199);
		assertEquals(List.of(), tick(1));
		assertNull(this.plugin.getManager().getCurrentTask());
	}

	@Test
	void makesUnfinishedPotionsAfterEachWait() throws Exception
	{
		start(HerbloreMethod.MAKE_UNF_POTS, Herb.GUAM, Potion.ATTACK, 249, 227);
		assertEquals(List.of(), tick(5));
		assertEquals(List.of("use 249 on 227"), tick(1));
		assertEquals("Making potions", this.plugin.getManager().getCurrentTask());
		assertEquals(List.of("choose previous option"), tick(1));
		assertEquals(List.of(), tick(5));
		Game.LOCAL.setAnimation(363);
		this.loader.getEventBus().post(new AnimationChanged(Game.LOCAL));
		assertEquals(List.of(), tick(5));
		assertEquals(List.of("use 249 on 227"), tick(1));
	}

	@Test
	void finishesOnlyWithTheSecondary() throws Exception
	{
		start(HerbloreMethod.FINISH_POTS, Herb.GUAM, Potion.ATTACK, 91, 221);
		assertEquals(List.of("use 91 on 221"), tick(6));
		Game.reset();
		start(HerbloreMethod.FINISH_POTS, Herb.GUAM, Potion.ATTACK, 91, 231);
		assertEquals(List.of(), tick(6));
	}

	@Test
	void allStagesFollowTheInventory() throws Exception
	{
		start(HerbloreMethod.ALL_STAGES, Herb.GUAM, Potion.ATTACK, 199, 249, 227);
		// cleaning comes first and ends the run, so the open dialog waits
		Game.productionOpen = true;
		assertEquals(List.of("interact 199 (null)"), tick(1));
		hold(249, 227);
		assertEquals(List.of("choose previous option", "use 249 on 227"), tick(7));
		hold(91, 221);
		assertEquals(List.of("choose previous option", "use 91 on 221"), tick(7));
		Game.reset();
		start(HerbloreMethod.ALL_STAGES_ALL_HERBS, Herb.GUAM, Potion.ATTACK, 99, 231);
		assertEquals(List.of("use 99 on 231"), tick(6));
	}

	@Test
	void overlayShowsTheCurrentTaskUnlessHidden() throws Exception
	{
		start(HerbloreMethod.CLEAN_HERBS, Herb.GUAM, Potion.ATTACK, 199);
		final HerbloreInfoBox infoBox = (HerbloreInfoBox) this.loader.getOverlayManager().getOverlays().get(0);
		assertFalse(taskLineDrawn(infoBox));
		tick(1);
		assertTrue(taskLineDrawn(infoBox));
		Thread.sleep(100);
		final long rate = infoBox.itemsPerHour(1);
		assertTrue(rate > 0 && rate <= 36_000, "rate " + rate);
		this.loader.getConfigManager().setConfiguration("herblore", "disablePaint", true);
		assertNull(infoBox.render(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics()));
	}

	@Test
	void stoppedPluginDoesNothing() throws Exception
	{
		start(HerbloreMethod.CLEAN_HERBS, Herb.GUAM, Potion.ATTACK, 199);
		this.loader.stop(this.plugin);
		assertEquals(List.of(), tick(1));
		assertTrue(this.loader.getOverlayManager().getOverlays().isEmpty());
	}

	private void start(final HerbloreMethod method, final Herb herb, final Potion potion, final int... items) throws Exception
	{
		this.loader.getConfigManager().setConfiguration("herblore", "method", method);
		this.loader.getConfigManager().setConfiguration("herblore", "herb", herb);
		this.loader.getConfigManager().setConfiguration("herblore", "potion", potion);
		hold(items);
		if (this.plugin != null)
		{
			this.loader.stop(this.plugin);
		}
		this.plugin = this.loader.start(SquireHerblore.class);
	}

	private static void hold(final int... items)
	{
		Game.INVENTORY.clear();
		for (final int id : items)
		{
			Game.INVENTORY.add(new Item(id));
		}
	}

	// The actions taken over the ticks
	private List<String> tick(final int ticks)
	{
		for (int tick = 0; tick < ticks; tick++)
		{
			this.loader.getEventBus().post(new GameTick());
		}
		final List<String> actions = new ArrayList<>(Game.ACTIONS);
		Game.ACTIONS.clear();
		return actions;
	}

	// Whether anything is drawn below the title and the run time line, where the task line stands
	private static boolean taskLineDrawn(final HerbloreInfoBox infoBox)
	{
		final BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
		final Graphics2D graphics = image.createGraphics();
		assertNotNull(infoBox.render(graphics));
		for (int y = 10 + 2 * graphics.getFontMetrics().getHeight(); y < image.getHeight(); y++)
		{
			for (int x = 0; x < image.getWidth(); x++)
			{
				if (image.getRGB(x, y) != 0xFF000000)
				{
					return true;
				}
			}
		}
		return false;
	}
}
