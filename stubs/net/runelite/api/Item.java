// Stand-in for the game client's API, not part of the plugin: the stand-in game records each action and changes no inventory.
package net.runelite.api;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import standin.Game;

@Getter
@RequiredArgsConstructor
public class Item
{
	private final int id;

	public void interact(final String action)
	{
		Game.ACTIONS.add("interact " + this.id + " (" + action + ")");
	}

	// Opens the production dialog, as the game does when an item is used on another
	public void useOn(final Item target)
	{
		Game.ACTIONS.add("use " + this.id + " on " + target.getId());
		Game.productionOpen = true;
	}
}
