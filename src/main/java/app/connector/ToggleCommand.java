/*
 * Undoable command that sets a boolean on a state holder: undo writes the stored undo value and
 * redo the redo value, whatever the holder's current state.
 */
package app.connector;

final class ToggleCommand implements UndoableCommand {

    private final StateHolder owner;

    private final boolean undoValue;

    private final boolean redoValue;

    ToggleCommand(StateHolder owner, boolean redoValue) {
        // Uses false as the undo value.
        this(owner, false, redoValue);
    }

    ToggleCommand(StateHolder owner, boolean undoValue, boolean redoValue) {
        this.owner = owner;
        this.undoValue = undoValue;
        this.redoValue = redoValue;
    }

    public void undo() {
        owner.setState(undoValue);
    }

    public void redo() {
        owner.setState(redoValue);
    }

}
