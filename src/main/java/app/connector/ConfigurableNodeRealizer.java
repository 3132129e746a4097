package app.connector;

import app.reflect.Node;

// A node's box that takes its handlers from a named configuration.
public class ConfigurableNodeRealizer extends Endpoint {
	static final RealizerConfigRegistry registry = new RealizerConfigRegistry();

	NodeConfiguration configuration = registry.getDefaultConfig();
	private boolean dirty;

	public static RealizerConfigRegistry getRegistry() {
		return registry;
	}

	public ConfigurableNodeRealizer(double x, double y, double width, double height) {
		super(x, y, width, height);
	}

	ConfigurableNodeRealizer(Node node, double x, double y, double width, double height) {
		super(node, x, y, width, height);
	}

	public void setDirty() {
		dirty = true;
	}

	// re-routes the connectors ending here once the realizer was marked dirty
	public void update() {
		if (dirty) {
			dirty = false;
			changed();
		}
	}
}
