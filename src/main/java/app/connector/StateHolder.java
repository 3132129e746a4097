package app.connector;

// Holds a boolean state.
interface StateHolder {
	void setState(boolean state);
}
