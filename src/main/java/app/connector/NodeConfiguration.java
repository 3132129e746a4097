/*
 * Groups, under a fixed name, the handlers a node can be configured with; every handler field
 * starts null and can be assigned by any code in the package.
 */
package app.connector;

// A named set of node handlers.
class NodeConfiguration {
	final String name;

	NodePainter painter;
	ContainsTest containsTest;
	IntersectionTest intersectionTest;
	BoundsCalculator boundsCalculator;
	HotSpotPainter hotSpotPainter;
	HotSpotHitTest hotSpotHitTest;
	SizeConstraintProvider sizeConstraintProvider;
	BoundsChangeHandler boundsChangeHandler;
	LayerHandler layerHandler;
	UserDataHandler userDataHandler;
	PortCandidateProvider portCandidateProvider;
	app.connector.editing.EditorProvider editorProvider;
	LabelHandler labelHandler;
	RealizerInitializer initializer;
	SelectionHandler selectionHandler;
	CopyHandler copyHandler;
	StyleProvider styleProvider;

	NodeConfiguration(String name) {
		this.name = name;
	}
}
