package app.connector;

/**
 * A bend of a connector's route.
 */
public class BendPoint {
	private final Connector owner;
	double x, y;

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

	public boolean isBounded() {
		return isDefined();
	}

	// moves the bend, then tells its connector
	public void setPosition(double x, double y) {
		this.x = x;
		this.y = y;
		owner.moveBend(this, x, y);
	}
}
