package app.handle;

/**
 * The box a handle provider gives for a figure.
 */
public class Handle extends app.geom.Handle {
	public Handle(double x, double y, double width, double height) {
		super(x, y, width, height);
	}
}
