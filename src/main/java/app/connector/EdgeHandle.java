package app.connector;

// A handle on an edge, made by a context's handle factory.
public interface EdgeHandle {
}
