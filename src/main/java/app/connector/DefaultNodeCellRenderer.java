package app.connector;

import java.awt.Color;
import java.awt.Component;
import javax.swing.JLabel;

// Shows the node's value as text on a white, or when selected yellow, label.
public class DefaultNodeCellRenderer extends JLabel implements NodeCellRenderer {
	public DefaultNodeCellRenderer() {
		setOpaque(true);
	}

	public Component getNodeCellRendererComponent(GraphView view, Endpoint node, Object value, boolean selected) {
		setText(value == null ? "" : value.toString());
		setBackground(selected ? Color.YELLOW : Color.WHITE);
		return this;
	}
}
