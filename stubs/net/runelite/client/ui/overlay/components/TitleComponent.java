// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import lombok.Builder;

@Builder
public class TitleComponent implements LayoutableRenderableEntity
{
	private final String text;
	private final Color color;

	// The text centred in its colour; a null text draws nothing
	@Override
	public int render(final Graphics2D graphics, final int width)
	{
		final FontMetrics metrics = graphics.getFontMetrics();
		if (this.text != null)
		{
			final Color previous = graphics.getColor();
			graphics.setColor(this.color);
			graphics.drawString(this.text, (width - metrics.stringWidth(this.text)) / 2, metrics.getAscent());
			graphics.setColor(previous);
		}
		return metrics.getHeight();
	}
}
