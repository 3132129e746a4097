/*
 * Limits a dragged point to a box whose sides are unbounded until set.
 */
package app.connector;

import java.awt.geom.Point2D;

/**
 * The range a dragged point may take.
 */
public class PointClamp {
	private double minX = Double.NEGATIVE_INFINITY, maxX = Double.POSITIVE_INFINITY;
	private double minY = Double.NEGATIVE_INFINITY, maxY = Double.POSITIVE_INFINITY;

	public double getMinX() {
		return minX;
	}

	public void setMinX(double minX) {
		this.minX = minX;
	}

	public double getMaxX() {
		return maxX;
	}

	public void setMaxX(double maxX) {
		this.maxX = maxX;
	}

	public double getMinY() {
		return minY;
	}

	public void setMinY(double minY) {
		this.minY = minY;
	}

	public double getMaxY() {
		return maxY;
	}

	public void setMaxY(double maxY) {
		this.maxY = maxY;
	}

	/**
	 * Pulls each coordinate into its range in place; if a minimum exceeds its maximum, the minimum
	 * wins, e.g. min 5, max 2 gives 5 for any x.
	 */
	public void clamp(Point2D.Double point) {
		point.x = Math.max(minX, Math.min(maxX, point.x));
		point.y = Math.max(minY, Math.min(maxY, point.y));
	}

	/**
	 * Limits are inclusive, and a NaN coordinate always fails.
	 */
	public boolean isValid(double x, double y) {
		return x >= minX && x <= maxX && y >= minY && y <= maxY;
	}
}
