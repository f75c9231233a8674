// Stand-in for the game, not part of the plugin: an inventory that the example and the tests fill, the local player,
// the production dialog, and the actions taken, in order. It changes no inventory.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.Player;

public final class Game
{
	public static final List<Item> INVENTORY = new ArrayList<>();
	public static final List<String> ACTIONS = new ArrayList<>();
	public static final Player LOCAL = new Player();
	public static boolean productionOpen;

	public static void reset()
	{
		INVENTORY.clear();
		ACTIONS.clear();
		LOCAL.setAnimation(-1);
		productionOpen = false;
	}
}
