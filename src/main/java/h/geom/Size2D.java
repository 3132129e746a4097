/*
 * An immutable width and height, fixed in the constructor and only read afterwards.
 */
package h.geom;

/**
 * A width and a height.
 */
public class Size2D {
	private final double width, height;

	public Size2D(double width, double height) {
		this.width = width;
		this.height = height;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
}
