package app.connector;

// A node configuration handler that paints a node; RealizerConfigRegistry keys configurations on it.
public interface NodePainter {
}
