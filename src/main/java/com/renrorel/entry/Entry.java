/*
 * Keeps string attributes in insertion order, which is the order toString prints them in, and
 * keeps object properties in a separate map that toString leaves out.
 */
package com.renrorel.entry;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 *  An entry: attributes kept in the order set, and properties
 */
public class Entry {

	/**
	 * Setting an existing name again replaces its value but keeps its first position.
	 */
	private LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
	private HashMap<String, Object> properties = new HashMap<>();

	public String getString(String name) {
		return attributes.get(name);
	}

	public void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public String toString() {
		return attributes.toString();
	}
}
