package app.connector;

import java.util.List;

// Keeps the routes of a graph's connectors up to date: any change of the graph re-routes them all.
class Router {
	private final DiagramGraph graph;

	Router(DiagramGraph graph) {
		this.graph = graph;
		graph.addListener(new GraphChangeListener(this));
	}

	void updateAll() {
		List connectors = graph.getRealizers();
		for (int i = 0; i < connectors.size(); i++)
			((Connector) connectors.get(i)).recomputeRoute();
	}
}
