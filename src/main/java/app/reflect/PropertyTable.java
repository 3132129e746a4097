/*
 * A HashMap behind put and get: putting a key again replaces its value, and an unknown key gives
 * null.
 */
package app.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept by key.
 */
public class PropertyTable {
	private final Map values = new HashMap();

	public void put(Object key, Object value) {
		values.put(key, value);
	}

	public Object get(Object key) {
		return values.get(key);
	}
}
