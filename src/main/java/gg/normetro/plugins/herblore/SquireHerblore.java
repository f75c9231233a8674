package gg.normetro.plugins.herblore;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.task.CleanHerbsTask;
import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.HerbloreMethod;
import gg.normetro.plugins.herblore.task.HerbloreTaskProgressEvent;
import gg.normetro.plugins.herblore.task.Potion;
import gg.normetro.plugins.herblore.task.PotionMakingTask;

import java.time.Instant;
import java.util.Arrays;

import lombok.Getter;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

@PluginDescriptor(name = "Squire Herblore")
public class SquireHerblore extends Plugin
{
	public static final int VIAL_OF_WATER = 227;

	@Inject
	private Injector injector;
	@Inject
	private HerbloreConfig config;
	@Inject
	private EventBus eventBus;
	@Inject
	private OverlayManager overlayManager;
	@Getter
	private TaskManager manager;
	@Getter
	private Instant started;
	private HerbloreInfoBox infoBox;
	private HerbloreTaskProgressEvent progress;

	@Provides
	HerbloreConfig provideConfig(final ConfigManager configManager)
	{
		return configManager.getConfig(HerbloreConfig.class);
	}

	@Override
	protected void startUp()
	{
		this.started = Instant.now();
		this.manager = new TaskManager(this.eventBus);
		this.manager.add(this.injector.getInstance(CleanHerbsTask.class), this.injector.getInstance(PotionMakingTask.class));
		// made after the manager, which its constructor reads
		this.infoBox = this.injector.getInstance(HerbloreInfoBox.class);
		this.overlayManager.add(this.infoBox);
	}

	@Override
	protected void shutDown()
	{
		this.overlayManager.remove(this.infoBox);
		this.manager.stop();
	}

	public boolean isPaintDisabled()
	{
		return this.config.disablePaint();
	}

	@Subscribe
	public void onGameTick(final GameTick tick)
	{
		final HerbloreTaskProgressEvent progress = this.currentProgress();
		if (!progress.equals(this.progress))
		{
			this.progress = progress;
			this.eventBus.post(progress);
		}
		this.manager.run();
	}

	// The stage, herb and potion to work on, from the settings and, for the all stages methods, the inventory
	private HerbloreTaskProgressEvent currentProgress()
	{
		final HerbloreMethod method = this.config.method();
		Herb herb = this.config.herb();
		Potion potion = this.config.potion();
		if (method == HerbloreMethod.ALL_STAGES_ALL_HERBS)
		{
			herb = Arrays.stream(Herb.values())
				.filter(held -> Inventory.getFirst(held.getGrimyId(), held.getItemId(), held.getUnfinishedPotionId()) != null)
				.findFirst().orElse(herb);
			final int herbId = herb.getItemId();
			potion = Arrays.stream(Potion.values()).filter(made -> made.getIngredients().containsKey(herbId)).findFirst().orElse(potion);
		}
		if (method != HerbloreMethod.ALL_STAGES && method != HerbloreMethod.ALL_STAGES_ALL_HERBS)
		{
			return new HerbloreTaskProgressEvent(method, herb, potion);
		}
		if (Inventory.getFirst(herb.getGrimyId()) != null)
		{
			return new HerbloreTaskProgressEvent(HerbloreMethod.CLEAN_HERBS, herb, potion);
		}
		if (Inventory.getFirst(herb.getItemId()) != null && Inventory.getFirst(VIAL_OF_WATER) != null)
		{
			return new HerbloreTaskProgressEvent(HerbloreMethod.MAKE_UNF_POTS, herb, potion);
		}
		return new HerbloreTaskProgressEvent(HerbloreMethod.FINISH_POTS, herb, potion);
	}
}
