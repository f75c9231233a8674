// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.config;

public interface Config
{
}
