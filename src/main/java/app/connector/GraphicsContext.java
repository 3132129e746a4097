package app.connector;

// The view a graphics context paints for.
public class GraphicsContext {
	private final ViewHost view;

	public GraphicsContext(ViewHost view) {
		this.view = view;
	}

	public ViewHost getView() {
		return view;
	}
}
