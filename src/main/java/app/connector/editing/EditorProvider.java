package app.connector.editing;

// A node configuration handler that gives the editor of a node.
public interface EditorProvider {
}
