/*
 * Holds a herblore method, herb and potion as one unmodifiable value with value-based equality.
 * equals compares the three fields in order, treating two nulls as equal. hashCode folds the same
 * three fields with a multiplier of 59, using 43 for any null field, so equal events hash alike.
 */
package gg.normetro.plugins.herblore.task;

public final class HerbloreTaskProgressEvent
{
	private final HerbloreMethod method;
	private static int[] constants;
	private final Potion potion;
	private final Herb herb;
	
	static
	{
		initConstants();
	}
	
	private static boolean isZero(final int value)
	{
		return value == 0;
	}
	
	private static boolean isNotNull(final Object value)
	{
		return value != null;
	}
	
	private static void initConstants()
	{
		(constants = new int[4])[0] = " ".length();
		// Both sides reduce to 13, and 13 & ~13 is 0, so constants[1] is 0 and the returns that
		// read it give false.
		HerbloreTaskProgressEvent.constants[1] = (0 ^ 12 ^ " ".length()) & (166 ^ 171 ^ -" ".length());
		// 122 ^ 65 is 59, the hash multiplier; constants[3] = 43 is the hash used for a null
		// field.
		HerbloreTaskProgressEvent.constants[2] = (122 ^ 65);
		HerbloreTaskProgressEvent.constants[3] = 43;
	}
	
	private static boolean isNull(final Object value)
	{
		return value == null;
	}
	
	public HerbloreTaskProgressEvent(final HerbloreMethod method, final Herb herb, final Potion potion)
	{
		this.method = method;
		this.herb = herb;
		this.potion = potion;
	}
	
	@Override
	public String toString()
	{
		return "HerbloreTaskProgressEvent(method=" + this.getMethod() + ", herb=" + this.getHerb() + ", potion=" + this.getPotion() + ")";
	}
	
	public HerbloreMethod getMethod()
	{
		return this.method;
	}
	
	private static boolean isSame(final Object first, final Object second)
	{
		return first == second;
	}
	
	@Override
	public boolean equals(final Object other)
	{
		// The same reference is equal without checking any field.
		if (isSame(other, this))
		{
			return HerbloreTaskProgressEvent.constants[0] != 0;
		}
		// Null or any other type is never equal.
		if (isZero(other instanceof HerbloreTaskProgressEvent ? 1 : 0))
		{
			return HerbloreTaskProgressEvent.constants[1] != 0;
		}
		final HerbloreTaskProgressEvent event = (HerbloreTaskProgressEvent)other;
		final HerbloreMethod thisMethod = this.getMethod();
		final HerbloreMethod otherMethod = event.getMethod();
		// A null method matches only another null method; the herb and potion checks below follow
		// the same rule.
		if (isNull(thisMethod))
		{
			if (isNotNull(otherMethod))
			{
				return HerbloreTaskProgressEvent.constants[1] != 0;
			}
		}
		else if (isZero(thisMethod.equals(otherMethod) ? 1 : 0))
		{
			return HerbloreTaskProgressEvent.constants[1] != 0;
		}
		final Herb thisHerb = this.getHerb();
		final Herb otherHerb = event.getHerb();
		if (isNull(thisHerb))
		{
			if (isNotNull(otherHerb))
			{
				return HerbloreTaskProgressEvent.constants[1] != 0;
			}
		}
		else if (isZero(thisHerb.equals(otherHerb) ? 1 : 0))
		{
			return HerbloreTaskProgressEvent.constants[1] != 0;
		}
		final Potion thisPotion = this.getPotion();
		final Potion otherPotion = event.getPotion();
		if (isNull(thisPotion))
		{
			if (isNotNull(otherPotion))
			{
				return HerbloreTaskProgressEvent.constants[1] != 0;
			}
		}
		else if (isZero(thisPotion.equals(otherPotion) ? 1 : 0))
		{
			return HerbloreTaskProgressEvent.constants[1] != 0;
		}
		// Reaching here means all three fields matched.
		return HerbloreTaskProgressEvent.constants[0] != 0;
	}
	
	public Herb getHerb()
	{
		return this.herb;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = HerbloreTaskProgressEvent.constants[2];
		final int start = HerbloreTaskProgressEvent.constants[0];
		final HerbloreMethod thisMethod = this.getMethod();
		// The value is ((59 + h(method)) * 59 + h(herb)) * 59 + h(potion); with all fields null
		// that is ((59 + 43) * 59 + 43) * 59 + 43 = 357,642.
		final int methodBase = start * prime;
		int methodHash;
		if (isNull(thisMethod))
		{
			methodHash = HerbloreTaskProgressEvent.constants[3];
		}
		else
		{
			methodHash = thisMethod.hashCode();
		}
		final int afterMethod = methodBase + methodHash;
		final Herb thisHerb = this.getHerb();
		final int herbBase = afterMethod * prime;
		int herbHash;
		if (isNull(thisHerb))
		{
			herbHash = HerbloreTaskProgressEvent.constants[3];
		}
		else
		{
			herbHash = thisHerb.hashCode();
		}
		final int afterHerb = herbBase + herbHash;
		final Potion thisPotion = this.getPotion();
		final int potionBase = afterHerb * prime;
		int potionHash;
		if (isNull(thisPotion))
		{
			potionHash = HerbloreTaskProgressEvent.constants[3];
		}
		else
		{
			potionHash = thisPotion.hashCode();
		}
		return potionBase + potionHash;
	}
	
	public Potion getPotion()
	{
		return this.potion;
	}
}
