/*
 * A Swing component that paints a DiagramGraph in graph coordinates: paintComponent scales by
 * scale and then translates by minus (viewX, viewY), so a pixel p maps to the graph point p /
 * scale + view, as toLocalX and toLocalY compute. While painting it registers a GraphicsContext
 * for its graphics copy, so painters can find the view through GraphicsContextLookup. The
 * constructor enables mouse and motion events, which, after normal processing, go to the current
 * edit mode if one is set.
 */
package app.connector;

import app.reflect.NodeIterator;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows a graph: the nodes whose configuration has a painter, then its connectors, at a scale,
 * with the view's top left corner at (viewX, viewY) of the graph. Mouse events go to the current
 * edit mode. Setting the graph fires the "Graph2D" property.
 */
public class GraphView extends JComponent implements View, ViewHost, CanvasHost, ZoomableView {
	private DiagramGraph graph;
	private double scale = 1;
	private double viewX, viewY;
	private final SnapSettings snapSettings = new SnapSettings();
	private BaseEditMode mode;
	// holds the components that paint nodes
	private final Container canvas = new JPanel(null);
	private final List overlays = new ArrayList();

	public GraphView(DiagramGraph graph) {
		setGraph(graph);
		add(canvas);
		enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK | java.awt.AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	public DiagramGraph getGraph2D() {
		return graph;
	}

	/**
	 * The new graph must not be null, since it is told to add this view; the old one drops the
	 * view first.
	 */
	public void setGraph(DiagramGraph graph) {
		DiagramGraph old = this.graph;
		if (old != null)
			old.removeView(this);
		this.graph = graph;
		graph.addView(this);
		firePropertyChange("Graph2D", old, graph);
	}

	public double getScale() {
		return scale;
	}

	public void setScale(double scale) {
		this.scale = scale;
		repaint();
	}

	// the graph point at the view's top left corner
	public Point2D getCurrentPoint() {
		return new Point2D.Double(viewX, viewY);
	}

	public void moveTo(double x, double y) {
		viewX = x;
		viewY = y;
		repaint();
	}

	public double getZoom() {
		return scale;
	}

	// zooms about the center
	public void setZoom(double zoom) {
		// Keeps the centre's graph point fixed: a 200-wide view at viewX 0 and scale 1 has centre
		// x 100; at zoom 2, setCenter moves viewX to 100 - 200 / 4 = 50.
		Point2D center = getCenter();
		scale = zoom;
		setCenter(center.getX(), center.getY());
	}

	public Point2D getCenter() {
		return new Point2D.Double(viewX + getWidth() / (2 * scale), viewY + getHeight() / (2 * scale));
	}

	public void setCenter(double x, double y) {
		moveTo(x - getWidth() / (2 * scale), y - getHeight() / (2 * scale));
	}

	void addOverlay(ViewOverlay overlay) {
		overlays.add(overlay);
		repaint();
	}

	void removeOverlay(ViewOverlay overlay) {
		overlays.remove(overlay);
		repaint();
	}

	public double toLocalX(int x) {
		return x / scale + viewX;
	}

	public double toLocalY(int y) {
		return y / scale + viewY;
	}

	public Container getCanvas() {
		return canvas;
	}

	public SnapSettings getSnapSettings() {
		return snapSettings;
	}

	public BaseEditMode getMode() {
		return mode;
	}

	public void setMode(BaseEditMode mode) {
		this.mode = mode;
		// The mode must not be null, because its graph field is set to this view.
		mode.graph = this;
	}

	protected void processMouseEvent(MouseEvent e) {
		super.processMouseEvent(e);
		if (mode != null)
			mode.dispatch(e);
	}

	protected void processMouseMotionEvent(MouseEvent e) {
		super.processMouseMotionEvent(e);
		if (mode != null)
			mode.dispatch(e);
	}

	protected void paintComponent(Graphics g) {
		// Works on a copy, so the scale and translation stay out of the caller's graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.scale(scale, scale);
		g2.translate(-viewX, -viewY);
		GraphicsContextLookup.register(g2, new GraphicsContext(this));
		for (NodeIterator it = graph.nodes(); it.ok(); it.next()) {
			Endpoint box = graph.getEndpoint(it.node());
			// Only endpoints that are ConfigurableNodeRealizers with a painter in their
			// configuration get painted.
			NodePainter painter = box instanceof ConfigurableNodeRealizer ? ((ConfigurableNodeRealizer) box).configuration.painter : null;
			if (painter != null)
				painter.paint(box, g2);
		}
		// Connectors paint after all nodes and overlays last, so each layer lies over the one
		// before.
		List connectors = graph.getRealizers();
		for (int i = 0; i < connectors.size(); i++)
			((Connector) connectors.get(i)).paint(g2);
		for (int i = 0; i < overlays.size(); i++)
			((ViewOverlay) overlays.get(i)).paint(g2);
		// Unregistered before dispose, so the lookup keeps no context for a finished graphics.
		GraphicsContextLookup.unregister(g2);
		g2.dispose();
	}
}
