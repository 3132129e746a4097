package app.connector;

// A drawn element that handles are given for.
public interface Figure extends Element {
}
