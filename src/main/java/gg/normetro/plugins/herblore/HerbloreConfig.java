package gg.normetro.plugins.herblore;

import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.HerbloreMethod;
import gg.normetro.plugins.herblore.task.Potion;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("herblore")
public interface HerbloreConfig extends Config
{
	@ConfigItem(keyName = "method", name = "Method", description = "What to make")
	default HerbloreMethod method()
	{
		return HerbloreMethod.CLEAN_HERBS;
	}

	@ConfigItem(keyName = "herb", name = "Herb", description = "The herb to use")
	default Herb herb()
	{
		return Herb.GUAM;
	}

	@ConfigItem(keyName = "potion", name = "Potion", description = "The potion to finish")
	default Potion potion()
	{
		return Potion.ATTACK;
	}

	@ConfigItem(keyName = "perTick", name = "Herbs per tick", description = "How many herbs to clean a tick")
	default int perTick()
	{
		return 2;
	}

	@ConfigItem(keyName = "disablePaint", name = "Hide overlay", description = "Hides the overlay")
	default boolean disablePaint()
	{
		return false;
	}
}
