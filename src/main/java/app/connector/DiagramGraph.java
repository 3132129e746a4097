package app.connector;

import app.geom.Point2;
import app.graph.EdgeIterator;
import app.reflect.Edge;
import app.reflect.Node;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A graph whose nodes have boxes (their Endpoints, each a ConfigurableNodeRealizer) and whose edges
 * are drawn by connectors; it keeps the selection of edges and bends and repaints its views.
 */
public class DiagramGraph extends Graph implements GraphModel {
	private final Map endpoints = new LinkedHashMap();
	private final Map realizers = new LinkedHashMap();
	private final List views = new ArrayList();
	private final List selectionListeners = new ArrayList();

	public Node createNode(double x, double y, double width, double height) {
		Node node = createNode();
		endpoints.put(node, new ConfigurableNodeRealizer(node, x, y, width, height));
		return node;
	}

	public Endpoint getEndpoint(Node node) {
		return (Endpoint) endpoints.get(node);
	}

	// the box of the node id
	public Endpoint getElement(Object id) {
		return (Endpoint) endpoints.get(id);
	}

	// the first view showing this graph
	public ViewHost getView() {
		return views.isEmpty() ? null : (ViewHost) views.get(0);
	}

	public Connector getRealizer(Edge edge) {
		return (Connector) realizers.get(edge);
	}

	// puts connector on edge, between the boxes of its nodes
	public void setRealizer(Edge edge, Connector connector) {
		realizers.put(edge, connector);
		connector.edge = edge;
		connector.connect(getEndpoint(edge.source()), getEndpoint(edge.target()));
	}

	// the connectors of the edges, in the order they were put
	public List getRealizers() {
		return new ArrayList(realizers.values());
	}

	public Point2 getSourcePoint(Edge edge) {
		return getRealizer(edge).getSourcePoint();
	}

	public Point2 getTargetPoint(Edge edge) {
		return getRealizer(edge).getTargetPoint();
	}

	public void setSourcePoint(Edge edge, Point2D point) {
		getRealizer(edge).setSourcePoint(point);
	}

	public void setTargetPoint(Edge edge, Point2D point) {
		getRealizer(edge).setTargetPoint(point);
	}

	public void setSelected(Edge edge, boolean selected) {
		getRealizer(edge).setSelected(selected);
		fireSelection(edge);
	}

	public void setSelected(Node node, boolean selected) {
		getEndpoint(node).setSelected(selected);
		fireSelection(node);
	}

	public void addSelectionListener(SelectionEventListener listener) {
		selectionListeners.add(listener);
	}

	private void fireSelection(Object subject) {
		for (int i = 0; i < selectionListeners.size(); i++)
			((SelectionEventListener) selectionListeners.get(i)).onGraph2DSelectionEvent(new SelectionEvent(this, subject));
	}

	public void addSelection(Iterator edges) {
		while (edges.hasNext())
			setSelected((Edge) edges.next(), true);
	}

	public EdgeIterator selectedEdges() {
		List selected = new ArrayList();
		for (Iterator it = realizers.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (((Connector) entry.getValue()).isSelected())
				selected.add(entry.getKey());
		}
		return new EdgeIterator(selected);
	}

	public BendIterator selectedBends() {
		List selected = new ArrayList();
		for (Iterator it = realizers.values().iterator(); it.hasNext();)
			for (BendIterator bends = ((Connector) it.next()).bendIterator(); bends.valid(); bends.advance())
				if (bends.current().isSelected())
					selected.add(bends.current());
		return new BendIterator(selected);
	}

	void addView(GraphView view) {
		views.add(view);
	}

	void removeView(GraphView view) {
		views.remove(view);
	}

	// tells the listeners and repaints the views
	public void updateViews() {
		fireGraphChanged();
		for (int i = 0; i < views.size(); i++)
			((GraphView) views.get(i)).repaint();
	}
}
