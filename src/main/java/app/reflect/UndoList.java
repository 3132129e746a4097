package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * Done changes, oldest first, with a cursor after the last one done: previous steps the cursor
 * back over an entry, next forward over one. Adding drops the entries after the cursor; past the
 * limit the oldest entries drop.
 */
public class UndoList {
	private final List entries = new ArrayList();
	private int cursor;
	private int limit = Integer.MAX_VALUE;

	public void setLimit(int limit) {
		this.limit = limit;
		trim();
	}

	public int size() {
		return entries.size();
	}

	public void add(Undoable undoable) {
		while (entries.size() > cursor)
			entries.remove(entries.size() - 1);
		entries.add(undoable);
		cursor = entries.size();
		trim();
	}

	private void trim() {
		while (entries.size() > limit) {
			entries.remove(0);
			cursor = Math.max(0, cursor - 1);
		}
	}

	public boolean canUndo() {
		return cursor > 0;
	}

	public boolean canRedo() {
		return cursor < entries.size();
	}

	// steps back over the last entry done and returns it, or null at the start
	public Undoable previous() {
		return canUndo() ? (Undoable) entries.get(--cursor) : null;
	}

	// steps forward over the next entry and returns it, or null at the end
	public Undoable next() {
		return canRedo() ? (Undoable) entries.get(cursor++) : null;
	}

	// the last entry done, or null
	public Object current() {
		return cursor > 0 ? entries.get(cursor - 1) : null;
	}

	public boolean contains(Object o) {
		return entries.contains(o);
	}
}
