package app.connector;

// The context key of the handle factory.
public interface bg {
	EdgeHandle createHandle(BendableEdge edge, HandleTarget target, double x, double y, HandleSpec spec);
}
