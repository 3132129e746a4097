package app.connector;

import java.awt.geom.Rectangle2D;

// Makes the snap lines of a snap line handler.
interface SnapLineTemplate {
	SnapLine createLine(Rectangle2D bounds);
}
