package fenbetro;

import java.util.HashMap;
import java.util.Map;

/**
 * The node name each part class is saved under.
 */
public class KxModuleReference {

	private final Map<Class<?>, Enum<?>> nodes = new HashMap<Class<?>, Enum<?>>();

	protected void register(Class<?> type, Enum<?> node) {
		this.nodes.put(type, node);
	}

	public Enum<?> getNode(Class<?> type) {
		return this.nodes.get(type);
	}

	/**
	 * @return a new instance of the part class, made by its public
	 *         no-argument constructor
	 */
	public static Object createInstance(Class<?> type) {
		try {
			return type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type.getName(), e);
		}
	}
}
