package app.connector;

import java.awt.event.MouseEvent;
import java.util.List;

/**
 * An edit mode of a view: the view hands it its mouse events, and when it is done it hands the
 * view back to its parent mode.
 */
public abstract class BaseEditMode {
	protected GraphView graph;
	protected MouseEvent pointerEvent, dragEvent, releaseEvent;
	private BaseEditMode parent;
	private boolean editing;

	public void setParent(BaseEditMode parent) {
		this.parent = parent;
	}

	public DiagramGraph getGraph() {
		return graph.getGraph2D();
	}

	// takes a mouse event of the view, in view coordinates
	void dispatch(MouseEvent e) {
		double x = graph.toLocalX(e.getX()), y = graph.toLocalY(e.getY());
		boolean right = e.getButton() == MouseEvent.BUTTON3;
		switch (e.getID()) {
		case MouseEvent.MOUSE_PRESSED:
			pointerEvent = e;
			mousePressedLeft(x, y);
			break;
		case MouseEvent.MOUSE_DRAGGED:
			dragEvent = e;
			mouseDraggedLeft(x, y);
			break;
		case MouseEvent.MOUSE_RELEASED:
			releaseEvent = e;
			if (right)
				mouseReleasedRight(x, y);
			else
				mouseReleasedLeft(x, y);
			break;
		default:
			break;
		}
	}

	public void mousePressedLeft(double x, double y) {
	}

	public void mouseDraggedLeft(double x, double y) {
	}

	public void mouseReleasedLeft(double x, double y) {
	}

	public void mouseReleasedRight(double x, double y) {
	}

	// the bend within 5 of (x, y), else the edge passing within 5 of it
	public HitInfo getHitInfo(double x, double y) {
		List connectors = getGraph().getRealizers();
		for (int i = 0; i < connectors.size(); i++) {
			Connector c = (Connector) connectors.get(i);
			for (BendIterator it = c.bendIterator(); it.valid(); it.advance())
				if (it.current().getLocation().distance(x, y) < 5)
					return new HitInfo(it.current(), c.getEdge());
		}
		for (int i = 0; i < connectors.size(); i++) {
			Connector c = (Connector) connectors.get(i);
			if (c.isNear(x, y))
				return new HitInfo(null, c.getEdge());
		}
		return new HitInfo(null, null);
	}

	public double snapX(double x) {
		return SnapUtils.snapToGridValue(graph.getSnapSettings(), x);
	}

	public double snapY(double y) {
		return SnapUtils.snapToGridCoord(graph.getSnapSettings(), y);
	}

	public boolean isModifierPressed(MouseEvent e) {
		return e != null && e.isShiftDown();
	}

	public boolean isEditing() {
		return editing;
	}

	public void setEditing(boolean editing) {
		this.editing = editing;
	}

	// gives the view back to the parent mode
	public void reactivateParent() {
		if (parent != null)
			graph.setMode(parent);
	}
}
