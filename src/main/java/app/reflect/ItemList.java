/*
 * Wraps an ArrayList, so items keep insertion order and duplicates are kept.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items in the order appended.
 */
public class ItemList {
	private final List items = new ArrayList();

	public void append(Object item) {
		items.add(item);
	}

	/**
	 * Removes only the first equal item; an absent item leaves the list unchanged.
	 */
	public void remove(Object item) {
		items.remove(item);
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public int size() {
		return items.size();
	}

	/**
	 * Follows List.toArray: an array large enough is filled, else a new one of its type is
	 * returned.
	 */
	public Object[] toArray(Object[] array) {
		return items.toArray(array);
	}
}
