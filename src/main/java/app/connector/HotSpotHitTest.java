package app.connector;

// A node configuration handler that finds the hot spot of a node at a point; RealizerConfigRegistry keys configurations on it.
public interface HotSpotHitTest {
}
