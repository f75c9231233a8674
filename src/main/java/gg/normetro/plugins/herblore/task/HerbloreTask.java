/*
 * Base for herblore tasks: holds the plugin, the config and the list of methods (stages) a task
 * belongs to. run checks the currently configured method against that list, delegates to the
 * subclass's execute only on a match, and otherwise returns false.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class HerbloreTask extends Task
{
	private final HerbloreConfig config;
	private final List<HerbloreMethod> stages;
	private final SquireHerblore plugin;
	private static int[] constants;
	
	static
	{
		initConstants();
	}
	
	public HerbloreConfig getConfig()
	{
		return this.config;
	}
	
	// Only runs when the configured method is one of this task's stages
	@Override
	public boolean run()
	{
		if (isNonZero(this.stages.contains(this.config.method()) ? 1 : 0))
		{
			// The result of execute is passed back unchanged.
			return this.execute();
		}
		// constants[0] is 0, so a task outside its stages returns false.
		return HerbloreTask.constants[0] != 0;
	}
	
	private static boolean isNull(final Object value)
	{
		return value == null;
	}
	
	private static void initConstants()
	{
		(constants = new int[1])[0] = 0;
	}
	
	public SquireHerblore getPlugin()
	{
		return this.plugin;
	}
	
	@Inject
	public HerbloreTask(final SquireHerblore plugin, final HerbloreConfig config, final HerbloreMethod... methods)
	{
		this.plugin = plugin;
		List<HerbloreMethod> stages;
		if (isNull(methods))
		{
			// With a null array the stage list is empty, so run never calls execute.
			stages = Collections.emptyList();
			if (" ".length() <= 0)
			{
				throw null;
			}
		}
		else
		{
			// Arrays.asList gives a fixed-size list backed by the varargs array.
			stages = Arrays.asList(methods);
		}
		this.stages = stages;
		this.config = config;
	}
	
	public List<HerbloreMethod> getStages()
	{
		return this.stages;
	}
	
	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}
	
	public abstract boolean execute();
}
