// Stand-in for the game client's API, not part of the plugin: the stand-in game's production dialog.
package net.unethicalite.api.widgets;

import standin.Game;

public class Production
{
	public static boolean isOpen()
	{
		return Game.productionOpen;
	}

	// Makes what was made last, which closes the dialog
	public static void choosePreviousOption()
	{
		Game.ACTIONS.add("choose previous option");
		Game.productionOpen = false;
	}
}
