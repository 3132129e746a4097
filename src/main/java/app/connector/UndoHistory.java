package app.connector;

import app.reflect.UndoList;
import app.reflect.Undoable;

/**
 * This is a thin wrapper over UndoList. It adds a default limit of 40 and runs undo or redo on the
 * item the cursor moves to.
 */
class UndoHistory {

/** Create an undo history with a default size. */

		public UndoHistory () {
			history.setLimit (40);
		}

/** Set the max size of the undo history.
 * @param limit maximum number of items.
 */

		public void setLimit (int limit) {
			history.setLimit (limit);
		}

/** Return the number of entries in the undo history. */

		public int size () {
			return (history.size ());
		}

/** Add an undoable action to the undo history.
 * @param undoable undoable action.
 */

		public void add (Undoable undoable) {
			history.add (undoable);
		}

/** Return whether the undo history can undo something. */

		public boolean canUndo () {
			return (history.canUndo ());
		}

/** Return whether the undo history can redo something. */

		public boolean canRedo () {
			return (history.canRedo ());
		}

/** Move the history cursor to the previous history item and undo
 * its action.
 */

		public void undo () {
			Undoable transaction =
			history.previous ();

			// When previous() yields null, nothing is undone.
			if (transaction != null) transaction.undo ();
		}

/** Move the history cursor to the next history item and redo
 * its action. */

		public void redo () {
			Undoable transaction =
			history.next ();

			// When next() yields null, nothing is redone.
			if (transaction != null) transaction.redo ();
		}

/** Return the current item of the undo history. */

		public Object current () {
			return (history.current ());
		}

/** Return whether an object is already part of the undo history. */

		public boolean contains (Object o) {
			return (history.contains (o));
		}

	UndoList history = new UndoList ();
}
