package app.connector;

// A command that an undo history takes back and does again.
interface UndoableCommand extends app.reflect.Undoable {
}
