package app.connector;

import java.awt.geom.Ellipse2D;

// The circle of a pulse, with how far the pulse has got.
class PulseEllipse extends Ellipse2D.Double {
	private final PulseAnimation owner;
	double progress;

	PulseEllipse(PulseAnimation owner) {
		this.owner = owner;
	}
}
