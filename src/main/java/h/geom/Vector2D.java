package h.geom;

/**
 * A direction.
 */
public class Vector2D {
	private double x, y;

	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	// makes the length 1; a zero vector stays zero
	public void normalize() {
		double length = Math.sqrt(x * x + y * y);
		if (length > 0) {
			x /= length;
			y /= length;
		}
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
