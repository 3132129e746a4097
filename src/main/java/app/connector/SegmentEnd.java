package app.connector;

import app.geom.Point2;

/**
 * One end of a segment being dragged: where it was at the press, and the axes it moves along
 * (bit 1: x, bit 2: y, as SnapUtils' HORIZONTAL and VERTICAL).
 */
public abstract class SegmentEnd {
	private final Point2 point;
	private final byte orientation;

	SegmentEnd(Point2 point, byte orientation) {
		this.point = point;
		this.orientation = orientation;
	}

	public Point2 getPoint() {
		return point;
	}

	// where the end is after a drag by (dx, dy) from the press
	public Point2 getPoint(double dx, double dy) {
		return new Point2(point.x + ((orientation & 1) != 0 ? dx : 0), point.y + ((orientation & 2) != 0 ? dy : 0));
	}

	// the port the end lies on, null for a bend
	public Object getPort() {
		return null;
	}

	public int getSide() {
		return orientation;
	}

	abstract void move(double dx, double dy);
}
