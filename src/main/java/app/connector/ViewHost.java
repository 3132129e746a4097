package app.connector;

// A view that nodes are painted in.
public interface ViewHost {
}
