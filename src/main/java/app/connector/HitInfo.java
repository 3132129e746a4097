package app.connector;

import app.reflect.Edge;

/**
 * What lies under a point: a bend, or an edge, or neither.
 */
public class HitInfo {
	private final BendPoint bend;
	private final Edge edge;

	HitInfo(BendPoint bend, Edge edge) {
		this.bend = bend;
		this.edge = edge;
	}

	public BendPoint getHitBend() {
		return bend;
	}

	public Edge getHitEdge() {
		return edge;
	}
}
