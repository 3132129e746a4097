package app.connector;

import java.awt.Color;
import java.awt.Shape;

// An item that leaves its canvas once rendering is done.
public class DetachableItem extends Item {
	public DetachableItem(Shape shape, Color color, Object source) {
		super(shape, color, source);
	}

	public void detach() {
		if (canvas != null)
			canvas.remove(this);
	}
}
