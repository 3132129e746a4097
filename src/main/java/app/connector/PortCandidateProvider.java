package app.connector;

// A node configuration handler that offers the ports of a node; RealizerConfigRegistry keys configurations on it.
public interface PortCandidateProvider {
}
