package app.connector;

// The context key of the label painter: a component put under it is the LabelPainter that BendableEdge uses.
public class lr extends LabelPainter {
}
