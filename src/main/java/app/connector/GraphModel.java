package app.connector;

// A graph shown in a view.
public interface GraphModel {
	ViewHost getView();
}
