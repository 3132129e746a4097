/*
 * Reports an element's preferred and minimum size for a context element.
 */
package app.connector;

public interface ElementSizer {
	h.geom.Size2D getPreferredSize(Element context);

	h.geom.Size2D getMinimumSize(Element context);
}
