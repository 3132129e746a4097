package app.connector;

// Builds elements step by step: hasNext tells when it is done.
interface ElementIterator {
	boolean hasNext();
}
