/*
 * Holds a box (x, y, width, height) that may belong to a node, plus the connectors attached to it.
 * Moving or resizing it through setLocation or setSize calls changed, which invalidates the route
 * of each attached connector so it is recomputed against the new box; a connector is only told
 * once attach has added it. getBounds and getFigure build a new object from the current values on
 * each call.
 */
package app.connector;

import app.reflect.Node;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

/**
 * The box of a node that connectors run between. A free endpoint belongs to no node.
 */
public class Endpoint implements Figure {
	private final Node node;
	private double x, y, width, height;
	private boolean selected;
	// the connectors that end here; they re-route when the box changes
	private final List connectors = new ArrayList();

	public Endpoint(double x, double y, double width, double height) {
		this(null, x, y, width, height);
	}

	Endpoint(Node node, double x, double y, double width, double height) {
		this.node = node;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public Node getNode() {
		return node;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public graph.geom.Handle getBounds() {
		return new graph.geom.Handle(x, y, width, height);
	}

	/**
	 * A free endpoint, made with the public constructor, has a null node and reports false.
	 */
	public boolean isConnected() {
		return node != null;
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

	/**
	 * The edges count as inside: with x 0 and width 10, px 10 is contained.
	 */
	public boolean contains(double px, double py) {
		return px >= x && py >= y && px <= x + width && py <= y + height;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
		changed();
	}

	public void setSize(double width, double height) {
		this.width = width;
		this.height = height;
		changed();
	}

	public Shape getFigure() {
		return new NodeBounds(this);
	}

	void attach(Connector connector) {
		connectors.add(connector);
	}

	void changed() {
		for (int i = 0; i < connectors.size(); i++)
			((Connector) connectors.get(i)).invalidateRoute();
	}
}
