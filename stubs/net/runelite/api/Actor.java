// Stand-in for the game client's API, not part of the plugin.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Actor
{
	// -1 is idle
	private int animation = -1;
}
