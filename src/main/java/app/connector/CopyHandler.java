package app.connector;

// A node configuration handler that copies a node; RealizerConfigRegistry keys configurations on it.
public interface CopyHandler {
}
