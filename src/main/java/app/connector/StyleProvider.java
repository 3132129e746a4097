package app.connector;

// A node configuration handler that gives the style of a node; RealizerConfigRegistry keys configurations on it.
public interface StyleProvider {
}
