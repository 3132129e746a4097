package app.connector;

import app.reflect.Edge;
import app.reflect.Node;
import java.util.HashMap;
import java.util.Map;

/**
 * A graph whose nodes have boxes (their Endpoints) and whose edges are drawn by connectors.
 */
public class DiagramGraph extends app.reflect.Graph {
	private final Map endpoints = new HashMap();
	private final Map realizers = new HashMap();

	public Node createNode(double x, double y, double width, double height) {
		Node node = createNode();
		endpoints.put(node, new Endpoint(node, x, y, width, height));
		return node;
	}

	public Endpoint getEndpoint(Node node) {
		return (Endpoint) endpoints.get(node);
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
}
