package app.connector;

// A node configuration handler that paints the hot spots of a node; RealizerConfigRegistry keys configurations on it.
public interface HotSpotPainter {
}
