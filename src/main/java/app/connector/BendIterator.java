package app.connector;

/**
 * Walks the bends of a connector in route order.
 */
public class BendIterator {
	private final RouteContext bends;
	private int index;

	BendIterator(RouteContext bends) {
		this.bends = bends;
	}

	public boolean valid() {
		return index < bends.size();
	}

	public void advance() {
		index++;
	}

	public BendPoint current() {
		return (BendPoint) bends.get(index);
	}
}
