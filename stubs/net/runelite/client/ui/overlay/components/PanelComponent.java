// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
public class PanelComponent
{
	@Getter
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	// insets: left, top, right, bottom
	private Rectangle border = new Rectangle();
	private Dimension preferredSize = new Dimension();

	// Draws the children one under another
	public Dimension render(final Graphics2D graphics)
	{
		final int width = this.preferredSize.width - this.border.x - this.border.width;
		int y = this.border.y;
		for (final LayoutableRenderableEntity child : this.children)
		{
			graphics.translate(this.border.x, y);
			final int height = child.render(graphics, width);
			graphics.translate(-this.border.x, -y);
			y += height;
		}
		return new Dimension(this.preferredSize.width, y + this.border.height);
	}
}
