/*
 * Stand-in for the outside com.kt.util.tree library, which can't be had here:
 * only the members this project calls. See README.md.
 */
package com.kt.util.tree;

import java.util.Vector;

/**
 * A named node with ordered children; several children may share a name.
 */
public class ObjectFolder extends ObjectNode {

	private final Vector<ObjectNode> children = new Vector<ObjectNode>();

	public ObjectFolder(String name) {
		super(name, null);
	}

	/**
	 * Appends a child. Every caller passes true for the last argument.
	 */
	public void addChild(ObjectNode child, boolean append) {
		this.children.add(child);
	}

	/**
	 * @return the first child of that name, or null
	 */
	public ObjectNode getNode(String name) {
		for (ObjectNode child : this.children) {
			if (child.name.equals(name))
				return child;
		}
		return null;
	}

	/**
	 * @return every child of that name, in order
	 */
	public Vector getNamedElement(String name) {
		Vector<ObjectNode> list = new Vector<ObjectNode>();
		for (ObjectNode child : this.children) {
			if (child.name.equals(name))
				list.add(child);
		}
		return list;
	}

	public static void addNodeString(ObjectFolder folder, String name,
			String value) {
		folder.addChild(new ObjectNode(name, value), true);
	}

	public static String getNodeString(ObjectNode node) {
		return node.value;
	}
}
