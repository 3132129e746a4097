package app.reflect;

import java.util.List;

/**
 * A cell of a list: the element at one position, and the way to the next cell.
 */
public class ListCursor {
	private final List list;
	private final int index;

	public ListCursor(List list, int index) {
		this.list = list;
		this.index = index;
	}

	public int index() {
		return index;
	}

	public Object current() {
		return list.get(index);
	}

	public Object getElement() {
		return current();
	}

	public Object value() {
		return current();
	}

	// the next cell, or null after the last one
	public ListCursor next() {
		return index + 1 < list.size() ? new ListCursor(list, index + 1) : null;
	}
}
