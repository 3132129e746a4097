/*
 * Supplies a bendable edge's layout view, the points of its route.
 */
package app.connector;

public interface LayoutInfoProvider {
	LayoutInfo getLayoutInfo(BendableEdge edge);
}
