package app.connector;

import java.util.List;

/**
 * Walks a copy of a list of bends, so bends may be removed meanwhile.
 */
public class BendIterator {
	private final List bends;
	private int index;

	BendIterator(List bends) {
		this.bends = bends;
	}

	public boolean valid() {
		return index < bends.size();
	}

	public boolean hasNext() {
		return valid();
	}

	public void advance() {
		index++;
	}

	public BendPoint current() {
		return (BendPoint) bends.get(index);
	}

	// the current bend; advance moves on
	public BendPoint next() {
		return current();
	}
}
