package app.connector;

// One step of a traversal at a time: moveNext goes on until the traverser has pending work, and
// tells whether this walker is done.
interface Walker {
	boolean moveNext();
}
