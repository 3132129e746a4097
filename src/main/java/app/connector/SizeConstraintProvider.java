package app.connector;

// A node configuration handler that bounds the size of a node; RealizerConfigRegistry keys configurations on it.
public interface SizeConstraintProvider {
}
