/*
 * Items join and leave through add and remove, which set and clear the item's link back to this
 * canvas. The update counter nests, so isUpdating stays true until every beginUpdate has its
 * endUpdate.
 */
package app.connector;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * The items a renderer draws, changed between beginUpdate and endUpdate.
 */
public class Canvas {
	private final List items = new ArrayList();
	private int updates;

	public void beginUpdate() {
		updates++;
	}

	public void endUpdate() {
		updates--;
	}

	public boolean isUpdating() {
		return updates > 0;
	}

	public void add(Item item) {
		items.add(item);
		// DetachableItem.detach uses this link to find the canvas it leaves.
		item.canvas = this;
	}

	void remove(Item item) {
		items.remove(item);
		item.canvas = null;
	}

	// removes every item
	public void flush() {
		// Always removes index 0 so that each item goes through remove and loses its canvas link.
		while (!items.isEmpty())
			remove((Item) items.get(0));
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public h.reflect.Cursor items() {
		return new h.reflect.Cursor(items);
	}

	public Rectangle getBounds() {
		// An empty canvas gives an empty rectangle at (0, 0); otherwise the first item's bounds
		// start the union.
		Rectangle bounds = new Rectangle();
		for (int i = 0; i < items.size(); i++)
			bounds = i == 0 ? ((Item) items.get(i)).getBounds() : bounds.union(((Item) items.get(i)).getBounds());
		return bounds;
	}
}
