// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.ui.overlay;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class OverlayManager
{
	@Getter
	private final List<OverlayPanel> overlays = new ArrayList<>();

	public void add(final OverlayPanel overlay)
	{
		this.overlays.add(overlay);
	}

	public void remove(final OverlayPanel overlay)
	{
		this.overlays.remove(overlay);
	}
}
