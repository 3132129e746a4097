/*
 * A segment end tied to a connector's source or target port. It is movable only while the port is,
 * and a move sets the port to the press point shifted along the end's axes.
 */
package app.connector;

import app.geom.Point2;

// A segment end at a connector's port.
public class PortEnd extends SegmentEnd {
	private final PortUtil port;
	private final PortLocator locator;

	public PortEnd(PortUtil port, PortLocator locator, Point2 point, byte orientation) {
		super(point, orientation);
		this.port = port;
		this.locator = locator;
	}

	public Object getPort() {
		return port;
	}

	PortUtil getPortUtil() {
		return port;
	}

	public boolean isMovable() {
		return port.isMovable();
	}

	void move(double dx, double dy) {
		port.moveTo(getPoint(dx, dy));
	}
}
