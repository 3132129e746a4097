package app.connector;

import java.awt.geom.GeneralPath;

// Paints the labels of an element.
public class LabelPainter {
	public void paintLabels(BendableEdge edge, RouteContext bends, GeneralPath path, LabelCollection column) {
		column.addVisible(edge);
	}
}
