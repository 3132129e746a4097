package app.connector;

// A node configuration handler that is told when the bounds of a node change; RealizerConfigRegistry keys configurations on it.
public interface BoundsChangeHandler {
}
