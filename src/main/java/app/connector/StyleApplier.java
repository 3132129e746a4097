package app.connector;

import h.style.StyleAdapter;

// Shows a canvas's items as an active style says.
class StyleApplier {
	private boolean enabled;

	void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	void apply(Canvas canvas, StyleAdapter style) {
		if (!enabled || !style.isActive())
			return;
		for (h.reflect.Cursor it = canvas.items(); it.ok(); it.next())
			((Item) it.current()).setStyle(style.isVisible(), style.getDistance(), style.isAutoAdjust());
	}
}
