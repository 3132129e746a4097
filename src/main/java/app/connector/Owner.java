package app.connector;

// What a segment belongs to.
interface Owner {
}
