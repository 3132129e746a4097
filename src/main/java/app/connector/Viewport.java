package app.connector;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * A view of a graph that can lay one element over the rest: the overlay element while enabled,
 * else the element of the overlay id.
 */
class Viewport {
	private final DiagramGraph graph;
	private boolean overlayOn, overlayEnabled;
	private Endpoint overlayElement;
	private Object overlayId;

	Viewport(DiagramGraph graph) {
		this.graph = graph;
	}

	DiagramGraph getGraph() {
		return graph;
	}

	boolean isOverlayOn() {
		return overlayOn;
	}

	void setOverlayOn(boolean overlayOn) {
		this.overlayOn = overlayOn;
	}

	boolean isOverlayEnabled() {
		return overlayEnabled;
	}

	void setOverlayEnabled(boolean overlayEnabled) {
		this.overlayEnabled = overlayEnabled;
	}

	Endpoint getOverlayElement() {
		return overlayElement;
	}

	void setOverlayElement(Endpoint overlayElement) {
		this.overlayElement = overlayElement;
	}

	Object getOverlayId() {
		return overlayId;
	}

	void setOverlayId(Object overlayId) {
		this.overlayId = overlayId;
	}

	Shape getShape(Endpoint element) {
		return element.getFigure();
	}

	void paintElement(Graphics2D g, Endpoint element) {
		g.fill(getShape(element));
	}
}
