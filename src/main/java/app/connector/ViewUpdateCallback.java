package app.connector;

// Told after an animation changed the view.
interface ViewUpdateCallback {
	void viewUpdated();
}
