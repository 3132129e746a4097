package app.connector;

// A view that snap handles are shown on.
public interface View {
}
