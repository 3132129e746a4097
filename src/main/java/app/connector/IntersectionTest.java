package app.connector;

// A node configuration handler that tells whether a node meets a rectangle; RealizerConfigRegistry keys configurations on it.
public interface IntersectionTest {
}
