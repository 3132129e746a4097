package app.connector;

// A node configuration handler that tells whether a point lies in a node; RealizerConfigRegistry keys configurations on it.
public interface ContainsTest {
}
