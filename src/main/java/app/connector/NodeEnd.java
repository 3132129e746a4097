package app.connector;

import app.geom.Point2;

// A segment end at a node: dragging it moves the node.
public class NodeEnd extends SegmentEnd {
	private final Endpoint node;
	private final double nodeX, nodeY;

	public NodeEnd(Endpoint node, Point2 point, byte orientation) {
		super(point, orientation);
		this.node = node;
		nodeX = node.getX();
		nodeY = node.getY();
	}

	public Object getPort() {
		return node;
	}

	void move(double dx, double dy) {
		Point2 p = getPoint(dx, dy);
		node.setLocation(nodeX + p.x - getPoint().x, nodeY + p.y - getPoint().y);
	}
}
