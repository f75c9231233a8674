// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.ui.overlay.components;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import lombok.Builder;

@Builder
public class LineComponent implements LayoutableRenderableEntity
{
	private final String left;
	private final String right;

	// The left text at the left, the right text at the right; a null text draws nothing
	@Override
	public int render(final Graphics2D graphics, final int width)
	{
		final FontMetrics metrics = graphics.getFontMetrics();
		if (this.left != null)
		{
			graphics.drawString(this.left, 0, metrics.getAscent());
		}
		if (this.right != null)
		{
			graphics.drawString(this.right, width - metrics.stringWidth(this.right), metrics.getAscent());
		}
		return metrics.getHeight();
	}
}
