package app.model;

import app.geom.Point2;

/**
 * A point in model coordinates.
 */
public class ModelPoint extends Point2 {
	public ModelPoint(double x, double y) {
		super(x, y);
	}
}
