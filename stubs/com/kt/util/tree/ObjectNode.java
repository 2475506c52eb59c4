/*
 * Stand-in for the outside com.kt.util.tree library, which can't be had here:
 * only the members this project calls. See README.md.
 */
package com.kt.util.tree;

/**
 * A named node of the tree; a leaf holds a String value.
 */
public class ObjectNode {

	final String name;

	final String value;

	ObjectNode(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
