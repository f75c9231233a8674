// Stand-in for the game client's API, not part of the plugin.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> subscribers = new ArrayList<>();

	public void register(final Object subscriber)
	{
		this.subscribers.add(subscriber);
	}

	public void unregister(final Object subscriber)
	{
		this.subscribers.remove(subscriber);
	}

	// Calls, in the order registered, each public @Subscribe method whose one parameter takes the event
	public void post(final Object event)
	{
		for (final Object subscriber : this.subscribers)
		{
			for (final Method method : subscriber.getClass().getMethods())
			{
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(subscriber, event);
					}
					catch (IllegalAccessException | InvocationTargetException e)
					{
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
