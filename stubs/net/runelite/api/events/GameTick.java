// Stand-in for the game client's API, not part of the plugin.
package net.runelite.api.events;

public class GameTick
{
}
