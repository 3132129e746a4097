package app.connector;

// A node painter whose cells come from a renderer.
public interface CellPainter {
	NodeCellRenderer getDelegate();

	app.reflect.PropertyTable getPalette();
}
