package gg.normetro.plugins.herblore.task;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

public enum Potion
{
	ATTACK(Herb.GUAM, 221),
	ANTIPOISON(Herb.MARRENTILL, 235),
	STRENGTH(Herb.TARROMIN, 225),
	RESTORE(Herb.HARRALANDER, 223),
	PRAYER(Herb.RANARR, 231),
	AGILITY(Herb.TOADFLAX, 2152),
	SUPER_ATTACK(Herb.IRIT, 221),
	SUPER_ENERGY(Herb.AVANTOE, 2970),
	SUPER_STRENGTH(Herb.KWUARM, 225),
	SUPER_RESTORE(Herb.SNAPDRAGON, 223),
	SUPER_DEFENCE(Herb.CADANTINE, 239),
	ANTIFIRE(Herb.LANTADYME, 241),
	RANGING(Herb.DWARF_WEED, 245),
	ZAMORAK_BREW(Herb.TORSTOL, 247);

	// item id to amount: the clean herb, then the secondary
	@Getter
	private final Map<Integer, Integer> ingredients;

	Potion(final Herb herb, final int secondaryId)
	{
		final Map<Integer, Integer> ingredients = new LinkedHashMap<>();
		ingredients.put(herb.getItemId(), 1);
		ingredients.put(secondaryId, 1);
		this.ingredients = Collections.unmodifiableMap(ingredients);
	}
}
