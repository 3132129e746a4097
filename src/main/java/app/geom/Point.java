package app.geom;

/**
 * A point that snapping works with.
 */
public class Point extends Point2 {
	public Point(double x, double y) {
		super(x, y);
	}

	public double translateX(double dx) {
		return x + dx;
	}

	public double translateY(double dy) {
		return y + dy;
	}
}
