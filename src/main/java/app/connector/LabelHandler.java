package app.connector;

// A node configuration handler that handles the labels of a node; RealizerConfigRegistry keys configurations on it.
public interface LabelHandler {
}
