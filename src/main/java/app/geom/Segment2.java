package app.geom;

/**
 * The vector from the second point to the first.
 */
public class Segment2 {
	private final double dx, dy;

	public Segment2(Point2 to, Point2 from) {
		dx = to.x - from.x;
		dy = to.y - from.y;
	}

	public double getDx() {
		return dx;
	}

	public double getDy() {
		return dy;
	}

	public double getLength() {
		return Math.sqrt(dx * dx + dy * dy);
	}
}
