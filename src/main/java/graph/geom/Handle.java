/*
 * Adds getters over the public fields of the app.geom box; they read the fields on each call, so
 * direct writes show through.
 */
package graph.geom;

/**
 * A box, read through getters.
 */
public class Handle extends app.geom.Handle {
	public Handle(double x, double y, double width, double height) {
		super(x, y, width, height);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
}
