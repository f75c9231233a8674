// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;

public interface LayoutableRenderableEntity
{
	// Draws from the origin in the given width and answers the height taken
	int render(Graphics2D graphics, int width);
}
