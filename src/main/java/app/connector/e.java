package app.connector;

// The context key of the overlay painter: a component put under it is the OverlayPainter that BendableEdge uses.
public interface e extends OverlayPainter {
}
