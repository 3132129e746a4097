package app.connector;

import app.geom.Point2;
import app.reflect.Edge;

/**
 * A bend of a connector's route.
 */
public class BendPoint {
	private final Connector owner;
	double x, y;
	private boolean selected;

	public BendPoint(Connector owner, double x, double y) {
		this.owner = owner;
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	// a bend is defined while both coordinates are numbers
	public boolean isDefined() {
		return !Double.isNaN(x) && !Double.isNaN(y);
	}

	public Point2 getLocation() {
		return new Point2(x, y);
	}

	public Edge getEdge() {
		return owner.getEdge();
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isBounded() {
		return isDefined();
	}

	// moves the bend, then tells its connector, whose route is then out of date
	public void setPosition(double x, double y) {
		this.x = x;
		this.y = y;
		owner.moveBend(this, x, y);
		owner.invalidateRoute();
	}
}
