/*
 * Exercises a spline edge realizer through the helper link(), which attaches a fresh SplineLink to
 * an edge in a new DiagramGraph. The tests cover the sampled route with and without bends, finding
 * and inserting bend points by position, and writing and reading the link's state.
 */
package app.connector;

import static org.junit.Assert.*;

import app.reflect.Node;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SplineLinkTest {
	// an edge between 2x2 nodes, so that no sample falls inside a node
	private SplineLink link() {
		DiagramGraph graph = new DiagramGraph();
		// Node a spans -1..1 and b spans 299..301 around y=0, so the straight route is clipped at
		// their borders to 1,0 and 299,0.
		Node a = graph.createNode(-1, -1, 2, 2), b = graph.createNode(299, -1, 2, 2);
		SplineLink link = new SplineLink();
		graph.setRealizer(graph.createEdge(a, b), link);
		return link;
	}

	@Test
	public void routeIsStraightWithoutBendsAndASampledSplineThroughThem() {
		SplineLink link = link();
		assertEquals(Arrays.asList("1,0", "299,0"), Routes.route(link));
		link.addPoint(100, 60);
		link.addPoint(200, -60);
		List route = Routes.route(link);
		// 37 samples is 12 per piece over the three pieces plus the end point (3*12+1), which puts
		// the bends at samples 12 and 24.
		assertEquals(37, route.size());
		assertEquals("100,60", route.get(12));
		assertEquals("200,-60", route.get(24));
	}

	@Test
	public void pointsAreFoundAndInsertedAlongTheSampledRoute() {
		SplineLink link = link();
		link.addPoint(100, 60);
		link.addPoint(200, -60);
		List route = Routes.route(link);
		String[] onSecondPiece = ((String) route.get(18)).split(",");
		int x = Integer.parseInt(onSecondPiece[0]), y = Integer.parseInt(onSecondPiece[1]);
		assertEquals(2, link.segmentIndexAt(x, y));
		// Index 2 is the piece between the two bends. A point far off the route gives 0, and
		// findOrInsertPoint then returns null.
		assertEquals(0, link.segmentIndexAt(150, 200));
		assertNull(link.findOrInsertPoint(150, 200));
		BendPoint inserted = link.findOrInsertPoint(x, y);
		assertEquals(Arrays.asList("100,60", x + "," + y, "200,-60"), Routes.bends(link));
		// Flag 0 puts 250,0 after inserted and flag 1 puts 50,0 before it, giving 100,60, 50,0,
		// inserted, 250,0, 200,-60 until inserted is removed.
		link.insertPoint(250, 0, inserted, 0);
		link.insertPoint(50, 0, inserted, 1);
		link.removePoint(inserted);
		assertEquals(Arrays.asList("100,60", "50,0", "250,0", "200,-60"), Routes.bends(link));
	}

	@Test
	public void stateRoundTrip() throws Exception {
		SplineLink link = link();
		link.addPoint(100, 60);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		link.writeState(out);
		out.close();
		// The state is read into a SplineLink that has no edge, so its bend list comes from the
		// stream alone.
		SplineLink read = new SplineLink();
		read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(Arrays.asList("100,60"), Routes.bends(read));
	}
}
