package app.connector;

import java.awt.Component;

/**
 * Gives the component that draws a node, as the library's caller writes it.
 */
public interface NodeCellRenderer extends app.reflect.Renderer {
	Component getNodeCellRendererComponent(GraphView view, Endpoint node, Object value, boolean selected);
}
