// Stand-in for the game client's API, not part of the plugin.
package net.runelite.api;

public class Player extends Actor
{
}
