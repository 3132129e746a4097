package h.geom;

import app.geom.Point2;

/**
 * A point where something is drawn.
 */
public class Point extends Point2 {
	public Point(double x, double y) {
		super(x, y);
	}
}
