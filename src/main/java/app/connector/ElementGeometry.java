/*
 * Sizes an element for a font render context, tests points against it, and keeps an emulating
 * flag.
 */
package app.connector;

import java.awt.font.FontRenderContext;

public interface ElementGeometry {
	void calculateSize(Element context, FontRenderContext frc);

	boolean contains(Element context, double x, double y);

	boolean isEmulating();

	void setEmulating(boolean emulate);
}
