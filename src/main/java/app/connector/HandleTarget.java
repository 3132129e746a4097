package app.connector;

// What a handle asked of an edge is for.
public interface HandleTarget {
}
