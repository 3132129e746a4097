package app.connector;

// Told when a print has finished.
interface PrintListener {
	void printFinished();
}
