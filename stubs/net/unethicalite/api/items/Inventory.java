// Stand-in for the game client's API, not part of the plugin: reads the stand-in game's inventory.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;

import standin.Game;

public class Inventory
{
	public static Item getFirst(final int... ids)
	{
		return getFirst(withId(ids));
	}

	public static Item getFirst(final Predicate<Item> filter)
	{
		return Game.INVENTORY.stream().filter(filter).findFirst().orElse(null);
	}

	public static List<Item> getAll(final int... ids)
	{
		return Game.INVENTORY.stream().filter(withId(ids)).collect(Collectors.toList());
	}

	private static Predicate<Item> withId(final int... ids)
	{
		return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
	}
}
