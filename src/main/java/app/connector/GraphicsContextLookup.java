package app.connector;

import java.awt.Graphics2D;
import java.util.Map;
import java.util.WeakHashMap;

// Finds the context a graphics object paints in, while its view has it registered.
public final class GraphicsContextLookup {
	private static final Map contexts = new WeakHashMap();

	private GraphicsContextLookup() {
	}

	public static synchronized void register(Graphics2D g, GraphicsContext context) {
		contexts.put(g, context);
	}

	public static synchronized void unregister(Graphics2D g) {
		contexts.remove(g);
	}

	public static synchronized GraphicsContext lookup(Graphics2D g) {
		return (GraphicsContext) contexts.get(g);
	}
}
