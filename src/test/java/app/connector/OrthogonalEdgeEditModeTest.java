/*
 * Drives the orthogonal edge edit mode by sending synthetic mouse events to a view, then reads the
 * edited path back as a string of rounded points. Each test builds its edges in the shared graph,
 * and the mode is installed on the view before any event. When a press hits nothing or a gesture
 * ends, the mode hands control to its parent; tests that go on editing call setMode again first.
 * The last test calls the mode's static path rules directly, without mouse input.
 */
package app.connector;

import static org.junit.Assert.*;

import app.geom.Point2;
import app.reflect.Edge;
import java.awt.event.MouseEvent;
import org.junit.Test;

public class OrthogonalEdgeEditModeTest {
	private final DiagramGraph graph = new DiagramGraph();
	private final GraphView view = new GraphView(graph);
	private final OrthogonalEdgeEditMode mode = new OrthogonalEdgeEditMode();
	/**
	 * The view's mode becomes this parent once editing ends, which the tests check with assertSame
	 * on getMode.
	 */
	private final BaseEditMode parent = new BaseEditMode() {
	};

	{
		mode.setParent(parent);
		view.setMode(mode);
	}

	// an edge between 20x20 nodes centred at the ends, through the given bends
	private Connector edge(boolean orthogonal, double x1, double y1, double x2, double y2, double[] bends) {
		Edge edge = graph.createEdge(graph.createNode(x1 - 10, y1 - 10, 20, 20), graph.createNode(x2 - 10, y2 - 10, 20, 20));
		edge.setOrthogonal(orthogonal);
		PolylineConnector c = new PolylineConnector();
		graph.setRealizer(edge, c);
		// Bend coordinates are read in x,y pairs, so the array must have an even length.
		for (int i = 0; i < bends.length; i += 2)
			c.addBend(bends[i], bends[i + 1]);
		return c;
	}

	/**
	 * Output is the source point, then each bend, then the target point, each as rounded "x,y" and
	 * separated by spaces.
	 */
	static String points(Connector c) {
		StringBuffer b = new StringBuffer();
		b.append(Math.round(c.getSourcePoint().x)).append(',').append(Math.round(c.getSourcePoint().y));
		for (BendIterator it = c.bendIterator(); it.valid(); it.advance())
			b.append(' ').append(Math.round(it.current().getX())).append(',').append(Math.round(it.current().getY()));
		return b.append(' ').append(Math.round(c.getTargetPoint().x)).append(',').append(Math.round(c.getTargetPoint().y)).toString();
	}

	private void mouse(int id, int x, int y) {
		// The event has time 0, no modifiers, a click count of 1 and the first button, so it looks
		// like a plain left-button action.
		view.dispatchEvent(new MouseEvent(view, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/**
	 * A full gesture with a single drag step, so the path after release depends only on the start
	 * and end positions.
	 */
	private void drag(int x1, int y1, int x2, int y2) {
		mouse(MouseEvent.MOUSE_PRESSED, x1, y1);
		mouse(MouseEvent.MOUSE_DRAGGED, x2, y2);
		mouse(MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	@Test
	public void draggingABendlessEdgePullsOutAStep() {
		Connector c = edge(true, 0, 0, 100, 0, new double[0]);
		mouse(MouseEvent.MOUSE_PRESSED, 40, 0);
		// A press on the bendless edge at x=40 already inserts two coincident bend pairs, at x=20
		// and x=70, before any drag takes place.
		assertEquals("0,0 20,0 20,0 70,0 70,0 100,0", points(c));
		assertTrue(c.isSelected());
		assertTrue(mode.isEditing());
		assertNotNull(OrthogonalEdgeEditMode.getBendCreatorOf(mode));
		mouse(MouseEvent.MOUSE_DRAGGED, 40, 20);
		mouse(MouseEvent.MOUSE_RELEASED, 40, 20);
		// Dragging 20 down moves the inner bend of each pair to y=20, which pulls out a step while
		// the ends stay at y=0.
		assertEquals("0,0 20,0 20,20 70,20 70,0 100,0", points(c));
		assertNull(OrthogonalEdgeEditMode.getBendCreatorOf(mode));
		assertFalse(mode.isEditing());
		assertSame(parent, view.getMode());
	}

	@Test
	public void withoutEditorTheEdgeMovesBetweenItsPortsWithinTheNodes() {
		mode.setEditorEnabled(false);
		mode.setStraightAllowed(false);
		Edge edge = graph.createEdge(graph.createNode(-20, 100, 40, 40), graph.createNode(180, 100, 40, 40));
		PolylineConnector c = new PolylineConnector();
		graph.setRealizer(edge, c);
		// Both 40x40 nodes span y 100 to 140; with the editor off, the press at y=123 sets up a
		// clamp from 103 to 143 for the moved segment.
		mouse(MouseEvent.MOUSE_PRESSED, 100, 123);
		PointClamp clamp = OrthogonalEdgeEditMode.getPointClamp(mode);
		assertEquals(103, clamp.getMinY(), 1e-9);
		assertEquals(143, clamp.getMaxY(), 1e-9);
		mouse(MouseEvent.MOUSE_DRAGGED, 100, 200);
		mouse(MouseEvent.MOUSE_RELEASED, 100, 200);
		// A drag to y=200 leaves a straight, bendless edge at y=140, the lower border of both
		// nodes.
		assertEquals("0,140 200,140", points(c));
	}

	@Test
	public void withTheGridABendlessEdgeMovedBetweenItsPortsStaysStraight() {
		mode.setStraightAllowed(false);
		view.getSnapSettings().setGridEnabled(true);
		view.getSnapSettings().setGridSize(10);
		Edge edge = graph.createEdge(graph.createNode(-20, 100, 40, 40), graph.createNode(180, 100, 40, 40));
		PolylineConnector c = new PolylineConnector();
		graph.setRealizer(edge, c);
		// With a 10-unit grid, a drag from y=122 to y=131 leaves the edge straight with no bends,
		// at y=128.
		drag(100, 122, 100, 131);
		assertEquals("0,128 200,128", points(c));
	}

	@Test
	public void aSegmentMovesAlongItsNormalAndABendMovesBothOfItsSegments() {
		Connector c = edge(true, 0, 0, 100, 100, new double[] {50, 0, 50, 100});
		// The press at (50,50) is on the vertical middle segment, so a drag of 20 to the right
		// moves both of its bends to x=70.
		drag(50, 50, 70, 50);
		assertEquals("0,0 70,0 70,100 100,100", points(c));
		// The release handed control to the parent, so the mode is installed again before the
		// second gesture.
		view.setMode(mode);
		// This press is on the bend at (70,0); moving it by (10,5) drags both neighbouring
		// segments, so the source point goes to y=5 and the next bend to x=80.
		drag(70, 0, 80, 5);
		assertEquals("0,5 80,5 80,100 100,100", points(c));
	}

	@Test
	public void aPressOnNothingHandsBackToTheParent() {
		Connector c = edge(true, 0, 0, 100, 0, new double[0]);
		// A press at (50,50) is away from the edge at y=0, so it changes nothing and ends editing
		// at once.
		mouse(MouseEvent.MOUSE_PRESSED, 50, 50);
		assertEquals("0,0 100,0", points(c));
		assertFalse(mode.isEditing());
		assertSame(parent, view.getMode());

		// a plain click on the edge leaves it as it was
		view.setMode(mode);
		// A press and release at the same point on the edge does not leave the step that a press
		// alone inserts.
		drag(40, 0, 40, 0);
		assertEquals("0,0 100,0", points(c));
	}

	@Test
	public void releaseTidiesAndReverseOnReleaseMovesTheEndsOntoInnerBends() {
		Connector c = edge(true, 0, 0, 100, 100, new double[] {0, 0, 50, 0, 50, 50, 50, 50, 100, 50});
		// tidyPath takes the bends (0,0), (50,0), (50,50), (50,50) and (100,50) down to (50,0) and
		// (100,50).
		mode.tidyPath(c);
		assertEquals("0,0 50,0 100,50 100,100", points(c));

		Connector d = edge(true, 0, 0, 100, 100, new double[] {5, 0, 5, 50, 100, 50});
		mode.setReverseOnRelease(true);
		// With reverse-on-release set, dragging the segment at y=50 to y=60 leaves the source
		// point on the former first bend at (5,0).
		drag(50, 50, 50, 60);
		assertEquals("5,0 5,60 100,60 100,100", points(d));
	}

	@Test
	public void cancelOrANewGraphEndsTheDragWhereThePointerWas() {
		Connector c = edge(true, 0, 0, 100, 0, new double[0]);
		mouse(MouseEvent.MOUSE_PRESSED, 40, 0);
		mouse(MouseEvent.MOUSE_DRAGGED, 40, 20);
		// Cancelling keeps the path as it was at the last drag, rather than restoring the bendless
		// edge.
		mode.cancelEditing();
		assertEquals("0,0 20,0 20,20 70,20 70,0 100,0", points(c));
		assertFalse(mode.isEditing());

		view.setMode(mode);
		mouse(MouseEvent.MOUSE_PRESSED, 45, 20);
		mouse(MouseEvent.MOUSE_DRAGGED, 45, 30);
		// Replacing the view's graph in mid-drag ends the edit and drops the bend creator, and the
		// path keeps the last dragged y of 30.
		view.setGraph(new DiagramGraph());
		assertNull(OrthogonalEdgeEditMode.getBendCreatorOf(mode));
		assertFalse(mode.isEditing());
		assertEquals("0,0 20,0 20,30 70,30 70,0 100,0", points(c));
	}

	@Test
	public void staticRulesMakePathsOrthogonalAndDropRepeatedBends() {
		Connector c = edge(false, 0, 0, 10, 4, new double[0]);
		// For a diagonal edge that is not orthogonal, the call returns false and leaves two bends
		// halfway in y, at (0,2) and (10,2).
		assertFalse(OrthogonalEdgeEditMode.isStraightAllowed(c));
		assertEquals("0,0 0,2 10,2 10,4", points(c));
		// an undefined port goes back to the node's centre
		c.setSourcePoint(new Point2(Double.NaN, Double.NaN));
		OrthogonalEdgeEditMode.isStraightAllowed(c);
		assertEquals("0,0 0,2 10,2 10,4", points(c));

		Connector d = edge(false, 0, 0, 5, 0, new double[] {0, 0});
		// With 3 as the second argument, the bend lying on the source point is dropped and the
		// call returns 2.
		assertEquals(2, OrthogonalEdgeEditMode.simplifyPath(d, 3));
		assertEquals("0,0 5,0", points(d));

		PolylineConnector free = new PolylineConnector();
		free.connect(new Endpoint(-10, -10, 20, 20), new Endpoint(0, 0, 20, 20));
		free.addBend(0, 0);
		// With ends on free endpoints rather than graph nodes, the same call returns 3.
		assertEquals(3, OrthogonalEdgeEditMode.simplifyPath(free, 3));
		Connector curved = new CurvedConnector();
		graph.setRealizer(graph.createEdge(graph.createNode(0, 0, 20, 20), graph.createNode(100, 0, 20, 20)), curved);
		assertFalse(OrthogonalEdgeEditMode.isStraightAllowed(curved));
		// A curved connector is also reported as not straight and is left with one bend.
		assertEquals(1, curved.getBendCount());
	}
}
