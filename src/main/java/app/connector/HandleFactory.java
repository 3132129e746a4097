package app.connector;

// Creates the handles of an edge.
public interface HandleFactory {
	EdgeHandle createHandle(BendableEdge edge, HandleTarget target, double x, double y, HandleSpec spec);
}
