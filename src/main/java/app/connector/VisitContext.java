package app.connector;

// Where an element visitor is visiting.
public interface VisitContext {
}
