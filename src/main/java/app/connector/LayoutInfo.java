package app.connector;

import java.util.List;

// What a layout needs of an edge: the points of its route, source first.
public class LayoutInfo {
	private final List points;

	public LayoutInfo(List points) {
		this.points = points;
	}

	public List getPoints() {
		return points;
	}
}
