package app.connector;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

// Keeps painters by key; the one under the painter key paints the base.
abstract class ViewportBase {
	private final Map painters = new HashMap();
	private Object painterKey;

	void setPainter(Object key, Drawable painter) {
		painters.put(key, painter);
	}

	Drawable getPainter(Object key) {
		return (Drawable) painters.get(key);
	}

	Object getPainterKey() {
		return painterKey;
	}

	void setPainterKey(Object key) {
		painterKey = key;
	}

	Rectangle getBaseBounds() {
		return new Rectangle(getPainter(getPainterKey()).getBounds());
	}
}
