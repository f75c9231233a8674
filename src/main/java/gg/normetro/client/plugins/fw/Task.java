package gg.normetro.client.plugins.fw;

public abstract class Task
{
	// Answers true when the task acted, which ends the manager's run
	public abstract boolean run();
}
