package app.connector;

// A node configuration handler that handles the selection of a node; RealizerConfigRegistry keys configurations on it.
public interface SelectionHandler {
}
