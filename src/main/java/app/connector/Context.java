package app.connector;

// A named set of edge components; a null component leaves the edge to Connector's own behaviour.
public class Context {
	final String displayName;

	LabelPainter labelPainter;
	StyleRenderer styleRenderer;
	OverlayPainter overlayPainter;
	BackdropPainter backdropPainter;
	HitTester hitTester;
	PathRouter pathCalculator;
	Intersector intersector;
	BoundsExtender boundsExtender;
	SelectionPainter selectionPainter;
	UserDataHandler userDataHandler;
	BendStrategy bendHandler;
	BendsPainter bendsPainter;
	LayoutInfoProvider layoutInfoProvider;
	ElementInitializer copyHook;
	ChangeNotifier changeNotifier;
	HandleFactory handleFactory;

	Context(String displayName) {
		this.displayName = displayName;
	}
}
