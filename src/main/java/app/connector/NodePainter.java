package app.connector;

import java.awt.Graphics2D;

// A node configuration handler that paints a node; RealizerConfigRegistry keys configurations on it.
public interface NodePainter {
	void paint(Endpoint node, Graphics2D g);
}
