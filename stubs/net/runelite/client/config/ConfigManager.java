// Stand-in for the game client's API, not part of the plugin: settings live in memory.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager
{
	private final Map<String, Object> values = new HashMap<>();

	public void setConfiguration(final String group, final String key, final Object value)
	{
		this.values.put(group + "." + key, value);
	}

	// Each item answers the value set for it, else its default
	@SuppressWarnings("unchecked")
	public <T extends Config> T getConfig(final Class<T> type)
	{
		final String group = type.getAnnotation(ConfigGroup.class).value();
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
		{
			final Object value = this.values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
			return value != null ? value : InvocationHandler.invokeDefault(proxy, method, args);
		});
	}
}
