package app.connector;

// Sets up a node realizer when it takes a configuration.
public interface RealizerInitializer {
	void initialize(ConfigurableNodeRealizer realizer);
}
