package app.connector;

import app.reflect.Edge;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

// test helper: builds two-node graphs and reads routes and bends as "x,y" strings
final class Routes {
	static final DiagramGraph graph = new DiagramGraph();

	// an edge between 20x20 nodes centred at (x1, y1) and (x2, y2), drawn by connector
	static Connector onEdge(Connector connector, double x1, double y1, double x2, double y2) {
		Edge edge = graph.createEdge(graph.createNode(x1 - 10, y1 - 10, 20, 20), graph.createNode(x2 - 10, y2 - 10, 20, 20));
		graph.setRealizer(edge, connector);
		return connector;
	}

	static List points(PathIterator it) {
		List points = new ArrayList();
		for (float[] c = new float[6]; !it.isDone(); it.next()) {
			it.currentSegment(c);
			points.add(Math.round(c[0]) + "," + Math.round(c[1]));
		}
		return points;
	}

	static List route(Connector connector) {
		return points(connector.getPath().getPathIterator(null));
	}

	static List bends(Connector connector) {
		List bends = new ArrayList();
		for (BendIterator it = connector.bendIterator(); it.valid(); it.advance())
			bends.add(Math.round(it.current().getX()) + "," + Math.round(it.current().getY()));
		return bends;
	}
}
