package h.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks a copy of a collection: ok while there is a current element.
 */
public class Cursor {
	private final List elements;
	private int index;

	public Cursor(Collection elements) {
		this.elements = new ArrayList(elements);
	}

	public boolean ok() {
		return index < elements.size();
	}

	public Object current() {
		return elements.get(index);
	}

	public void next() {
		index++;
	}
}
