/*
 * Places a point at the endpoint's centre plus a fixed offset, read from the endpoint on each
 * call. E.g. an endpoint at (10, 20), sized 40x30, with offset (5, -5) gives (35, 30).
 */
package app.connector;

import java.awt.geom.Rectangle2D;

/**
 * Where a connector meets its endpoint: an offset from the endpoint's center.
 */
public class PortLocator {
	private final double dx, dy;

	public PortLocator(double dx, double dy) {
		this.dx = dx;
		this.dy = dy;
	}

	public double getOffsetX() {
		return dx;
	}

	public double getOffsetY() {
		return dy;
	}

	public double getX(Endpoint endpoint) {
		return endpoint.getX() + endpoint.getWidth() / 2 + dx;
	}

	public double getY(Endpoint endpoint) {
		return endpoint.getY() + endpoint.getHeight() / 2 + dy;
	}

	public void addBounds(Rectangle2D.Float bounds, Endpoint endpoint) {
		bounds.add(getX(endpoint), getY(endpoint));
	}
}
