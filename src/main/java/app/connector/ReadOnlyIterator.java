/*
 * Iterates the edges that EdgeList.edgesOf returns for a list, passing hasNext and next through
 * and refusing removal.
 */
package app.connector;

import java.util.Iterator;

class ReadOnlyIterator implements Iterator {
	private final Iterator iterator;
	private final EdgeList edges;

	ReadOnlyIterator(EdgeList edges) {
		this.edges = edges;
		this.iterator = EdgeList.edgesOf(edges).iterator();
	}

	public boolean hasNext() {
		return iterator.hasNext();
	}

	public Object next() {
		return iterator.next();
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}
}
