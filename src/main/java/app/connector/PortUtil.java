package app.connector;

import app.geom.Point2;

/**
 * The source or target port of a connector, as a thing to move.
 */
public class PortUtil {
	private final Connector connector;
	private final boolean source;

	private PortUtil(Connector connector, boolean source) {
		this.connector = connector;
		this.source = source;
	}

	public static PortUtil sourcePort(Connector connector) {
		return new PortUtil(connector, true);
	}

	public static PortUtil targetPort(Connector connector) {
		return new PortUtil(connector, false);
	}

	// a port moves while its end is on a node
	public boolean isMovable() {
		return (source ? connector.getSourceEndpoint() : connector.getTargetEndpoint()) != null;
	}

	public Connector getConnector() {
		return connector;
	}

	public boolean isSource() {
		return source;
	}

	public void moveTo(Point2 point) {
		if (source)
			connector.setSourcePoint(point);
		else
			connector.setTargetPoint(point);
	}

	public boolean equals(Object o) {
		return o instanceof PortUtil && ((PortUtil) o).connector == connector && ((PortUtil) o).source == source;
	}

	public int hashCode() {
		return connector.hashCode() + (source ? 1 : 0);
	}
}
