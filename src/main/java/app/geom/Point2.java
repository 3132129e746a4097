/*
 * Adds an undefined marker and a static two-point distance to Point2D.Double.
 */
package app.geom;

import java.awt.geom.Point2D;

/**
 * A point in graph coordinates.
 */
public class Point2 extends Point2D.Double {
	/**
	 * Both coordinates are NaN, so any distance measured to or from it is NaN.
	 */
	public static final Point2 UNDEFINED = new Point2(java.lang.Double.NaN, java.lang.Double.NaN);

	public Point2(double x, double y) {
		super(x, y);
	}

	public static double distance(Point2 p1, Point2 p2) {
		return p1.distance(p2);
	}
}
