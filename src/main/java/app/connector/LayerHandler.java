package app.connector;

// A node configuration handler that puts a node on its layer; RealizerConfigRegistry keys configurations on it.
public interface LayerHandler {
}
