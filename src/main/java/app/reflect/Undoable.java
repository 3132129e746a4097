package app.reflect;

/**
 * A change that can be taken back and done again.
 */
public interface Undoable {
	void undo();

	void redo();
}
