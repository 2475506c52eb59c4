package fenbetro;

import com.kt.util.tree.ObjectFolder;

/**
 * A module part that saves itself into and loads itself from a folder.
 */
public abstract class KxBaseModule {

	public abstract void save(ObjectFolder folder);

	public abstract void load(ObjectFolder folder);

	protected ObjectFolder createNode(Enum<?> name) {
		return KxModuleUtil.createNode(name);
	}
}
