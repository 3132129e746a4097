package app.geom;

/**
 * A box: position and size.
 */
public class Handle {
	public double x, y, width, height;

	public Handle(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
