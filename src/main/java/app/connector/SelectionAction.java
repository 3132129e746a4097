package app.connector;

// Selects or unselects something.
interface SelectionAction {
	void select();

	void unselect();
}
