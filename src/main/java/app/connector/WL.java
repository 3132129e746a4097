package app.connector;

// The context key of the selection painter: a component put under it is the SelectionPainter that BendableEdge uses.
public interface WL extends SelectionPainter {
}
