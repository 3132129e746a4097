package app.connector;

// A node configuration handler that computes the bounds of a node; RealizerConfigRegistry keys configurations on it.
public interface BoundsCalculator {
}
