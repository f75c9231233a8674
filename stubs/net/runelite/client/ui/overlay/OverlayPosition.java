// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	BOTTOM_LEFT
}
