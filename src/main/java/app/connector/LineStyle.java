package app.connector;

import java.awt.Color;

// The colour lines are drawn in.
class LineStyle {
	private final Color color;

	LineStyle(Color color) {
		this.color = color;
	}

	Color getColor() {
		return color;
	}
}
