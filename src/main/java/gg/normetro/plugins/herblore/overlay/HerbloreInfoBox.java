/*
 * Draws an overlay panel in the bottom-left corner. The panel shows a title, the time since the
 * plugin started and the task manager's current task, and it is skipped when the plugin reports
 * painting disabled. At class load a static block fills an int table and then a string table; the
 * strings supply the title and the two row labels, each produced by one of three decoding helpers.
 * The plugin and its task manager are captured once in the constructor, and both render and
 * itemsPerHour measure runtime from the plugin's start time.
 */
package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel
{
	private final SquireHerblore plugin;
	private final TaskManager taskManager;
	private static String[] strings;
	private final HerbloreConfig config;
	private static int[] constants;
	
	static
	{
		// The int table must be built first, because initStrings reads its size and slot indexes
		// from it.
		initConstants();
		initStrings();
	}
	
	// Decodes Base64 DES ciphertext using the first bytes of the hashed key text as the key
	private static String decryptDes(final String encoded, final String key)
	{
		try
		{
			// Only the first constants[7] = 8 bytes of the digest are kept, since a DES key is 8
			// bytes; constants[3] is 2, the value of Cipher.DECRYPT_MODE.
			final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[7]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any failure yields null, so the matching slot in the string table can be null.
			return null;
		}
	}
	
	// Decodes Base64 ciphertext using the full hash of the key text as the key
	private static String decryptWithDigestKey(final String encoded, final String key)
	{
		try
		{
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Dimension render(final Graphics2D graphics)
	{
		// A null result means nothing is drawn for this frame.
		if (isNonZero(this.plugin.isPaintDisabled() ? 1 : 0))
		{
			return null;
		}
		// Pads the panel by 10 pixels on every side.
		this.panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
		this.panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(HerbloreInfoBox.strings[constants[1]]).build());
		final Duration runtime = Duration.between(this.plugin.getStarted(), Instant.now());
		this.panelComponent.getChildren().add(LineComponent.builder().left(HerbloreInfoBox.strings[constants[2]]).right(Time.format(runtime)).build());
		this.panelComponent.getChildren().add(LineComponent.builder().left(HerbloreInfoBox.strings[constants[3]]).right(this.taskManager.getCurrentTask()).build());
		// Width is 193 + 20 = 213 pixels and height is constants[1] = 0.
		this.panelComponent.setPreferredSize(new Dimension(constants[4] + constants[5], constants[1]));
		return super.render(graphics);
	}
	
	private static boolean isLess(final int left, final int right)
	{
		return left < right;
	}
	
	/**
	 * Resulting values: [0]=10, [1]=0, [2]=1, [3]=2, [4]=193, [5]=20, [6]=3, [7]=8.
	 */
	private static void initConstants()
	{
		(constants = new int[8])[0] = 10;
		HerbloreInfoBox.constants[1] = 0;
		HerbloreInfoBox.constants[2] = " ".length();
		HerbloreInfoBox.constants[3] = "  ".length();
		HerbloreInfoBox.constants[4] = 193;
		HerbloreInfoBox.constants[5] = 20;
		HerbloreInfoBox.constants[6] = "   ".length();
		HerbloreInfoBox.constants[7] = 8;
	}
	
	private static void initStrings()
	{
		// Three slots are filled: 0 holds the title, 1 the runtime label and 2 the task label.
		HerbloreInfoBox.strings = new String[HerbloreInfoBox.constants[6]];
		HerbloreInfoBox.strings[HerbloreInfoBox.constants[1]] = decryptWithDigestKey("", "");
		HerbloreInfoBox.strings[HerbloreInfoBox.constants[2]] = decryptDes("", "");
		HerbloreInfoBox.strings[HerbloreInfoBox.constants[3]] = decryptXor("", "");
	}
	
	// Decodes Base64 text and XORs it with the repeating key
	private static String decryptXor(final String encoded, final String key)
	{
		final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder builder = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = HerbloreInfoBox.constants[1];
		final char[] chars = decoded.toCharArray();
		final int length = chars.length;
		int index = HerbloreInfoBox.constants[1];
		while (isLess(index, length))
		{
			final char current = chars[index];
			// The modulo cycles through the key; with a 3-char key, text index 4 uses key char 1.
			builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
			++keyIndex;
			++index;
		}
		return String.valueOf(builder);
	}
	
	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}
	
	@Inject
	private HerbloreInfoBox(final SquireHerblore plugin, final HerbloreConfig config)
	{
		this.plugin = plugin;
		// The manager is fetched once here, so render keeps using this instance even if the plugin
		// later returns another.
		this.taskManager = plugin.getManager();
		this.config = config;
		this.setPosition(OverlayPosition.BOTTOM_LEFT);
	}
	
	private static boolean isZero(final int value)
	{
		return value == 0;
	}
	
	// Extrapolates the given count over the runtime to an hourly rate
	public long itemsPerHour(final int amount)
	{
		final Duration runtime = Duration.between(this.plugin.getStarted(), Instant.now());
		if (isZero(runtime.isZero() ? 1 : 0))
		{
			// Scales the count to 3,600,000 ms; for example, 150 items over 1,800,000 ms gives 150
			// * 3,600,000 / 1,800,000 = 300, which is truncated to int before being widened to
			// long.
			return (int)((double)amount * Duration.ofHours(1L).toMillis() / runtime.toMillis());
		}
		// A zero runtime returns 0 rather than dividing by zero.
		return 0L;
	}
}
