package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

/**
 * Saves values into and reads them from a module's folder, as leaf strings
 * named by an enum.
 */
public class KxModuleUtil {

	public static ObjectFolder createNode(Enum<?> name) {
		return new ObjectFolder(name.name());
	}

	public static ObjectNode getNode(ObjectFolder folder, Enum<?> name) {
		return folder.getNode(name.name());
	}

	/** @return the value, or null when there is no such node */
	public static String getString(ObjectFolder folder, Enum<?> name) {
		ObjectNode node = getNode(folder, name);
		if (node == null)
			return null;
		return ObjectFolder.getNodeString(node);
	}

	/** @return the value, or 0 when there is no such node */
	public static float getFloat(ObjectFolder folder, Enum<?> name) {
		String value = getString(folder, name);
		return value == null ? 0 : Float.parseFloat(value);
	}

	/** @return the value, or 0 when there is no such node */
	public static int getInt(ObjectFolder folder, Enum<?> name) {
		String value = getString(folder, name);
		return value == null ? 0 : Integer.parseInt(value);
	}

	public static boolean getBool(ObjectFolder folder, Enum<?> name,
			boolean defaultValue) {
		String value = getString(folder, name);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	public static void addString(ObjectFolder folder, Enum<?> name,
			String value) {
		ObjectFolder.addNodeString(folder, name.name(), value);
	}

	public static void addFloat(ObjectFolder folder, Enum<?> name, float value) {
		addString(folder, name, String.valueOf(value));
	}

	public static void addInt(ObjectFolder folder, Enum<?> name, int value) {
		addString(folder, name, String.valueOf(value));
	}

	public static void addBool(ObjectFolder folder, Enum<?> name,
			boolean value) {
		addString(folder, name, String.valueOf(value));
	}
}
