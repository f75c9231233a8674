package gg.normetro.client.plugins.fw;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.runelite.client.eventbus.EventBus;

public class TaskManager
{
	private final EventBus eventBus;
	private final List<Task> tasks = new ArrayList<>();
	// The name of the last task that acted
	@Getter
	private String currentTask;

	public TaskManager(final EventBus eventBus)
	{
		this.eventBus = eventBus;
	}

	public void add(final Task... tasks)
	{
		for (final Task task : tasks)
		{
			this.tasks.add(task);
			if (describe(task).register())
			{
				this.eventBus.register(task);
			}
		}
	}

	// Runs the tasks in order until one acts
	public void run()
	{
		for (final Task task : this.tasks)
		{
			if (task.run())
			{
				this.currentTask = describe(task).name();
				return;
			}
		}
	}

	public void stop()
	{
		for (final Task task : this.tasks)
		{
			if (describe(task).register())
			{
				this.eventBus.unregister(task);
			}
		}
		this.tasks.clear();
	}

	private static TaskDesc describe(final Task task)
	{
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}
