package app.connector;

// How a handle asked of an edge looks.
public interface HandleSpec {
}
