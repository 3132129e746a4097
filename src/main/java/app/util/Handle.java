package app.util;

/**
 * The box of a segment.
 */
public class Handle extends app.geom.Handle {
	public Handle(double x, double y, double width, double height) {
		super(x, y, width, height);
	}
}
