package app.connector;

import javax.swing.JComponent;

// Holds a node's renderer component inside the view's canvas while it paints.
class RendererHostPanel extends JComponent {
	RendererHostPanel(NodeCellPainter painter) {
		setLayout(null);
	}
}
