package app.connector;

import app.geom.Point;
import java.util.List;

/**
 * The owner of an EdgeSnapHandler: the points it snaps to and how far it looks for them.
 */
class SnapPointSupport {
	private final List points;
	private final double snapRadius;

	SnapPointSupport(List points, double snapRadius) {
		this.points = points;
		this.snapRadius = snapRadius;
	}

	static double getSnapRadius(SnapPointSupport owner) {
		return owner.snapRadius;
	}

	// the point nearest to (x, y) closer than radius, or null
	static Point findSnapPoint(SnapPointSupport owner, double x, double y, double radius) {
		Point nearest = null;
		double best = radius;
		for (int i = 0; i < owner.points.size(); i++) {
			Point p = (Point) owner.points.get(i);
			if (p.distance(x, y) < best) {
				best = p.distance(x, y);
				nearest = p;
			}
		}
		return nearest;
	}
}
