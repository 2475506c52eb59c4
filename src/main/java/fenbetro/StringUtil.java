/*
 * Splits a separator-joined string into a float or boolean array, and joins a boolean array back,
 * treating the separator as literal text rather than as a regular expression.
 */
package fenbetro;

import java.util.regex.Pattern;

/**
 * Arrays written as one string, their values joined by a separator.
 */
public class StringUtil {

	/**
	 * Empty text gives an empty array, not one empty item, so an empty array joined and split
	 * again stays empty; the -1 limit keeps trailing empty items, e.g. "1,2," splits into three.
	 */
	private static String[] split(String text, String separator) {
		if (text.isEmpty())
			return new String[0];
		return text.split(Pattern.quote(separator), -1);
	}

	public static float[] parseFloatArray(String text, String separator) {
		String[] items = split(text, separator);
		float[] values = new float[items.length];
		for (int i = 0; i < items.length; i++) {
			values[i] = Float.parseFloat(items[i].trim());
		}
		return values;
	}

	public static boolean[] parseBoolArray(String text, String separator) {
		String[] items = split(text, separator);
		boolean[] values = new boolean[items.length];
		for (int i = 0; i < items.length; i++) {
			// Items are trimmed, then any item other than "true" in any letter case becomes false.
			values[i] = Boolean.parseBoolean(items[i].trim());
		}
		return values;
	}

	public static String toString(boolean[] values, String separator) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			if (i != 0) {
				buffer.append(separator);
			}
			buffer.append(values[i]);
		}
		return buffer.toString();
	}
}
