package app.geom;

/**
 * How far to move on each axis.
 */
public class Offset {
	private final double x, y;

	public Offset(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
