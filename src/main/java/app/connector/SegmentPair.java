package app.connector;

// The two ends of a segment being dragged.
public class SegmentPair {
	private final SegmentEnd first, second;

	public SegmentPair(SegmentEnd first, SegmentEnd second) {
		this.first = first;
		this.second = second;
	}

	public SegmentEnd getFirst() {
		return first;
	}

	public SegmentEnd getSecond() {
		return second;
	}

	// moves both ends by (dx, dy) from where they were at the press
	public void move(double dx, double dy) {
		first.move(dx, dy);
		second.move(dx, dy);
	}
}
