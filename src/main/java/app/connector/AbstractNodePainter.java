/*
 * Painting goes through paint, which hands the node's selection flag to the subclass's paintNode.
 * Subclasses pick their colours through getFillColor and getLineColor.
 */
package app.connector;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Paints a node's box; a selected node is highlighted.
 */
public abstract class AbstractNodePainter implements NodePainter {
	private Color fillColor = Color.WHITE;
	private Color highlightColor = Color.YELLOW;
	private Color lineColor = Color.BLACK;

	public void paint(Endpoint node, Graphics2D g) {
		paintNode(node, g, node.isSelected());
	}

	protected abstract void paintNode(Endpoint node, Graphics2D g, boolean selected);

	protected boolean isHighlighted(Endpoint node, Graphics2D g) {
		return node.isSelected();
	}

	/**
	 * A highlighted node swaps the fill for the highlight colour, while getLineColor returns the
	 * same colour either way.
	 */
	protected Color getFillColor(Endpoint node, boolean highlight) {
		return highlight ? highlightColor : fillColor;
	}

	protected Color getLineColor(Endpoint node, boolean highlight) {
		return lineColor;
	}
}
