package app.connector;

import java.awt.Shape;

/**
 * An element of a diagram.
 */
public interface Element {
	// the shape the element is drawn as, or null while it has none
	Shape getFigure();

	void setSelected(boolean selected);
}
