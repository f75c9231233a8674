package gg.normetro.plugins.herblore.task;

public enum HerbloreMethod
{
	CLEAN_HERBS,
	MAKE_UNF_POTS,
	FINISH_POTS,
	ALL_STAGES,
	ALL_STAGES_ALL_HERBS
}
