package app.connector;

import java.awt.Graphics2D;

// Shows a pulse's circle over a view.
class PulseOverlay implements ViewOverlay {
	private final GraphView view;
	private final PulseEllipse ellipse;

	PulseOverlay(GraphView view, PulseEllipse ellipse) {
		this.view = view;
		this.ellipse = ellipse;
	}

	public void paint(Graphics2D g) {
		g.draw(ellipse);
	}
}
