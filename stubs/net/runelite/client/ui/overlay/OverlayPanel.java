// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import lombok.Setter;

import net.runelite.client.ui.overlay.components.PanelComponent;

public class OverlayPanel
{
	protected final PanelComponent panelComponent = new PanelComponent();
	@Setter
	private OverlayPosition position;

	// Draws the panel, then empties it for the next frame
	public Dimension render(final Graphics2D graphics)
	{
		final Dimension size = this.panelComponent.render(graphics);
		this.panelComponent.getChildren().clear();
		return size;
	}
}
