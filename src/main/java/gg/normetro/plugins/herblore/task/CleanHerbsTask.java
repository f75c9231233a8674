/*
 * Clicks grimy herbs of the configured kind in the inventory, up to a configured number per run.
 * The parent task only calls execute when the configured method is cleaning herbs or one of the
 * two all-stages methods. The interaction action text comes from a one-slot string table that the
 * static block builds after the int table.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends HerbloreTask
{
	private static int[] constants;
	private static String[] strings;
	
	static
	{
		initConstants();
		initStrings();
	}
	
	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}
	
	private static boolean isLess(final int left, final int right)
	{
		return left < right;
	}
	
	private static void initStrings()
	{
		CleanHerbsTask.strings = new String[CleanHerbsTask.constants[2]];
		CleanHerbsTask.strings[CleanHerbsTask.constants[1]] = decryptBlowfish("", "");
	}
	
	// Decodes Base64 Blowfish ciphertext using the hash of the key text as the key
	private static String decryptBlowfish(final String encoded, final String key)
	{
		try
		{
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			final Cipher cipher = Cipher.getInstance("Blowfish");
			// constants[3] is 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(CleanHerbsTask.constants[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public boolean execute()
	{
		final int grimyId = this.getConfig().herb().getGrimyId();
		final List<Item> herbs = Inventory.getAll(grimyId);
		// With no matching herbs the task reports false and clicks nothing.
		if (isNonZero(herbs.isEmpty() ? 1 : 0))
		{
			return CleanHerbsTask.constants[1] != 0;
		}
		int index = CleanHerbsTask.constants[1];
		// The cap is the smaller of perTick and the herb count; with perTick 4, ten herbs get four
		// clicks this run and two herbs get both clicked.
		while (isLess(index, Math.min(this.getConfig().perTick(), herbs.size())))
		{
			herbs.get(index).interact(CleanHerbsTask.strings[CleanHerbsTask.constants[1]]);
			++index;
		}
		// Returns true after at least one interaction.
		return CleanHerbsTask.constants[2] != 0;
	}
	
	@Inject
	public CleanHerbsTask(final SquireHerblore plugin, final HerbloreConfig config)
	{
		// These three methods become the stages that HerbloreTask.run matches against the
		// configured method.
		super(plugin, config, HerbloreMethod.CLEAN_HERBS, HerbloreMethod.ALL_STAGES, HerbloreMethod.ALL_STAGES_ALL_HERBS);
	}
	
	private static void initConstants()
	{
		(constants = new int[4])[0] = "   ".length();
		CleanHerbsTask.constants[1] = 0;
		CleanHerbsTask.constants[2] = " ".length();
		CleanHerbsTask.constants[3] = "  ".length();
	}
}
