// Stand-in for the game client's API, not part of the plugin.
package net.runelite.api.events;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.api.Actor;

@Getter
@RequiredArgsConstructor
public class AnimationChanged
{
	private final Actor actor;
}
