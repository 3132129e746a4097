/*
 * Builds a graph with two node boxes and one edge, puts a PolylineConnector with two bends on the
 * edge, and prints the route's points. It then moves the target box and prints again. getPath
 * rebuilds the route only while the connector's route is marked dirty.
 */
import app.connector.DiagramGraph;
import app.connector.PolylineConnector;
import app.reflect.Edge;
import app.reflect.Node;
import java.awt.geom.PathIterator;

// Two nodes, an edge drawn by a PolylineConnector with two bends; moves a node and prints the route.
public class Example {
	public static void main(String[] args) {
		DiagramGraph graph = new DiagramGraph();
		Node a = graph.createNode(0, 0, 40, 20);
		Node b = graph.createNode(200, 100, 40, 20);
		Edge edge = graph.createEdge(a, b);
		PolylineConnector connector = new PolylineConnector();
		graph.setRealizer(edge, connector);
		// Each addPoint inserts after the current last bend, so the bends keep call order: (120,
		// 10) first, then (120, 110).
		connector.addPoint(120, 10);
		connector.addPoint(120, 110);
		print(connector);
		graph.getEndpoint(b).setLocation(200, 200);
		print(connector);
	}

	static void print(PolylineConnector connector) {
		// Six floats because currentSegment can write up to three coordinate pairs; only the first
		// pair of each segment is printed.
		float[] c = new float[6];
		StringBuffer route = new StringBuffer("route:");
		// A null transform reads the route in graph coordinates; getPath first recomputes the
		// route if it is dirty.
		for (PathIterator it = connector.getPath().getPathIterator(null); !it.isDone(); it.next()) {
			it.currentSegment(c);
			route.append(" (").append(c[0]).append(", ").append(c[1]).append(')');
		}
		System.out.println(route);
	}
}
