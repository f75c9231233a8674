// Stand-in for the game client's API, not part of the plugin.
package net.unethicalite.api.commons;

import java.time.Duration;

public class Time
{
	// hours:minutes:seconds
	public static String format(final Duration duration)
	{
		return String.format("%02d:%02d:%02d", duration.toHours(), duration.toMinutesPart(), duration.toSecondsPart());
	}
}
