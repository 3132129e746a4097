/*
 * Each operation gets the edge and its bend list. DefaultBendHandler edits that list and marks the
 * edge's route dirty after each change.
 */
package app.connector;

// Creates, inserts, moves, finds and removes the bends of an edge.
public interface BendStrategy {
	/**
	 * DefaultBendHandler inserts before ref for a nonzero side and after it for 0.
	 */
	BendPoint createBend(BendableEdge edge, RouteContext bends, double x, double y, BendPoint ref, int side);

	void insertBend(BendableEdge edge, RouteContext bends, BendPoint bend, BendPoint ref, int side);

	void moveBend(BendableEdge edge, RouteContext bends, BendPoint bend, double x, double y);

	BendPoint findBendAt(BendableEdge edge, RouteContext bends, double x, double y);

	BendPoint removeBend(BendableEdge edge, RouteContext bends, BendPoint bend);

	int getBendCount(BendableEdge edge);
}
