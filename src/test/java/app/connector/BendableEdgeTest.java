/*
 * Drives BendableEdge through named contexts kept in the registry that BendableEdge hands out.
 * Most tests take the registry's default factory map, replace some components, register the map
 * under a new name and create an edge with that name. They then check that each call reaches the
 * replaced component, or that the edge's own painting, hit testing and bend handling run when no
 * component is supplied. Routes.onEdge fixes the ends at (0,0) and (300,0), so the expected routes
 * are easy to compute. Later tests cover copying and the element stream: attributes, user data
 * through UserDataHandler, and the version byte.
 */
package app.connector;

import static org.junit.Assert.*;

import app.io.InvalidDataException;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class BendableEdgeTest {
	/**
	 * Static and shared by every test in the class, so each test registers its contexts under a
	 * name no other test uses.
	 */
	private static final ContextRegistry registry = BendableEdge.getRegistry();

	// user data kept as a string, written as an object; a copy gets " copy" appended
	static class StringData implements UserDataHandler {
		/**
		 * Appending " copy" lets the copy test tell a copied value from the original: "d" becomes
		 * "d copy".
		 */
		public Object copyUserData(Object source, Object data, Object target) {
			return data + " copy";
		}

		public void writeUserData(Object element, Object data, ObjectOutputStream out) throws IOException {
			out.writeObject(data);
		}

		public Object readUserData(Object element, ObjectInputStream in) throws IOException, ClassNotFoundException {
			return in.readObject();
		}
	}

	/**
	 * Places the edge between endpoints centred on (0,0) and (300,0), so the clipped route starts
	 * at x = 10 and ends at x = 290.
	 */
	private static BendableEdge edge(BendableEdge edge) {
		return (BendableEdge) Routes.onEdge(edge, 0, 0, 300, 0);
	}

	@Test
	public void defaultContextHandlesBendsAndRoute() {
		BendableEdge edge = edge(new BendableEdge());
		assertEquals("DEFAULT", edge.getDisplayName());
		// The next two bends take a null reference; the third names 'second' as its reference,
		// which decides where it goes in the bend order.
		BendPoint first = edge.createBend(100, 50, null, 1);
		BendPoint second = edge.createBend(200, 50, null, 1);
		edge.createBend(150, 0, second, 1);
		second.setPosition(200, 60);
		// The expected bend list below contains 250,30, the point probed by this successful
		// findBendAt. The missed probe at 250,80 leaves nothing.
		assertNotNull(edge.findBendAt(250, 30));
		assertNull(edge.findBendAt(250, 80));
		// removeBend returns the removed bend, and returns null when the same bend is removed a
		// second time.
		assertSame(first, edge.removeBend(first));
		assertNull(edge.removeBend(first));
		assertEquals(Arrays.asList("150,0", "200,60", "250,30"), Routes.bends(edge));
		// The route is the bends framed by the clipped end points. The last segment runs from
		// 250,30 to 300,0 and enters the target box at x = 290, where y = 30 − 0.6 × 40 = 6.
		assertEquals(Arrays.asList("10,0", "150,0", "200,60", "250,30", "290,6"), Routes.route(edge));
	}

	@Test
	public void namedContextsAreActivatedByName() {
		registry.createContext("named", registry.createDefaultFactories());
		assertEquals("named", new BendableEdge("named").getDisplayName());
		BendableEdge edge = new BendableEdge();
		edge.setDisplayName("named");
		assertEquals("named", edge.getDisplayName());
	}

	@Test
	public void withoutComponentsTheConnectorPaintsAndTestsItself() {
		BendableEdge edge = edge(new BendableEdge());
		edge.createBend(150, 50, null, 1);
		BufferedImage image = new BufferedImage(310, 60, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		// With no components registered, the edge paints itself. The segment from (0,0) to the
		// bend at (150,50) passes through (75,25), so that pixel must be inked.
		edge.paint(g);
		assertTrue(image.getRGB(75, 25) != 0);
		assertTrue(edge.containsPoint(75, 26));
		// (225,25) lies on the segment from the bend at (150,50) to the target at (300,0). The
		// expected code for that segment is 2.
		assertEquals(2, edge.getHitCode(225, 25));
		// Only the boolean argument differs between these two calls, and it flips the result for
		// the same rectangle around the bend.
		assertTrue(edge.intersectsRect(new Rectangle2D.Double(140, 40, 20, 20), false));
		assertFalse(edge.intersectsRect(new Rectangle2D.Double(140, 40, 20, 20), true));
		assertEquals(3, edge.getLayoutInfo().getPoints().size());
		assertNull(edge.getHandle(null, 0, 0, null));
		assertNull(edge.getDelegateSelf());
		LabelCollection labels = new LabelCollection();
		edge.addLabel(new LinkLabel("a", null, null));
		edge.paintLabels(labels);
		assertEquals(1, labels.size());

		// The bounds start as an empty rectangle at the origin. The edge has no endpoints, and one
		// of its bends has an x of NaN.
		Rectangle2D bounds = new Rectangle2D.Double(0, 0, 0, 0);
		BendableEdge free = new BendableEdge();
		free.createBend(-50, -50, null, 1);
		free.createBend(Double.NaN, 500, null, 1);
		free.extendBounds(bounds);
		// The rectangle grows only to cover (-50,-50) and keeps its corner at the origin. The NaN
		// bend, including its y of 500, adds nothing.
		assertEquals(new Rectangle2D.Double(-50, -50, 50, 50), bounds);
		// A bend at (400,400) on the connected edge stretches the bounds down to a maxY of 400.
		edge.createBend(400, 400, null, 1);
		edge.extendBounds(bounds);
		assertEquals(400, bounds.getMaxY(), 1e-9);
	}

	@Test
	public void componentsOfTheContextTakeOver() {
		final List calls = new ArrayList();
		InvocationHandler recorder = new InvocationHandler() {
			// Records "Interface.method" for each call. For a five-argument BendsPainter.paint it
			// also appends the fifth argument, which tells paintBends (false) apart from
			// paintHighlightedBends (true). It answers TRUE for boolean methods, 7 for int methods
			// and null for everything else.
			public Object invoke(Object proxy, Method method, Object[] args) {
				calls.add(method.getDeclaringClass().getSimpleName() + "." + method.getName()
						+ (method.getName().equals("paint") && args.length == 5 && method.getDeclaringClass() == BendsPainter.class ? args[4] : ""));
				return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? (Object) Integer.valueOf(7) : null;
			}
		};
		Map factories = registry.createDefaultFactories();
		// Each of these interfaces is filled with a recording proxy. LabelPainter, HitTester and
		// BendStrategy get real instances, because their calls need typed arguments or a specific
		// result.
		Class[] keys = {StyleRenderer.class, OverlayPainter.class, BackdropPainter.class, Intersector.class, BoundsExtender.class, SelectionPainter.class,
				BendsPainter.class, LayoutInfoProvider.class, ChangeNotifier.class, HandleFactory.class};
		for (int i = 0; i < keys.length; i++)
			factories.put(keys[i], Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {keys[i]}, recorder));
		factories.put(LabelPainter.class, new LabelPainter() {
			public void paintLabels(BendableEdge edge, RouteContext bends, GeneralPath path, LabelCollection column) {
				calls.add("LabelPainter.paintLabels");
			}
		});
		factories.put(HitTester.class, new HitTester() {
			public int hitCode(Connector c, RouteContext bends, GeneralPath path, double x, double y) {
				calls.add("HitTester.hitCode");
				return 9;
			}
		});
		// Reports a bend count of 1, which is what trimBends uses further down.
		factories.put(BendStrategy.class, new DefaultBendHandler() {
			public int getBendCount(BendableEdge edge) {
				return 1;
			}
		});
		registry.createContext("recorded", factories);
		BendableEdge edge = edge(new BendableEdge("recorded"));
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		edge.paint(g);
		edge.paintSloppy(g);
		// With flags set to 1, the second paint and paintSloppy add no StyleRenderer entries. The
		// expected list holds only one of each.
		edge.flags = 1;
		edge.paint(g);
		edge.paintSloppy(g);
		edge.paintSelection(g);
		edge.paintBends(g);
		edge.paintHighlightedBends(g);
		edge.paintLabels(new LabelCollection());
		edge.paintBackdrop(g);
		edge.paintOverlay(g);
		// containsPoint is also answered through HitTester, which is why the expected list holds
		// two HitTester.hitCode entries. getHitCode passes on the 9 the tester returns.
		assertTrue(edge.containsPoint(0, 0));
		assertEquals(9, edge.getHitCode(0, 0));
		assertTrue(edge.intersectsRect(new Rectangle2D.Double(), true));
		edge.extendBounds(new Rectangle2D.Double());
		edge.getLayoutInfo();
		edge.getHandle(null, 0, 0, null);
		assertSame(edge, edge.getDelegateSelf());
		edge.notifyAfterChange();
		// The expected order matches the order of the calls above. It shows that each edge method
		// reaches exactly one component.
		assertEquals(Arrays.asList("StyleRenderer.paint", "StyleRenderer.paintSloppy", "SelectionPainter.paint",
				"BendsPainter.paintfalse", "BendsPainter.painttrue", "LabelPainter.paintLabels", "BackdropPainter.paint",
				"OverlayPainter.paint", "HitTester.hitCode", "HitTester.hitCode", "Intersector.intersects",
				"BoundsExtender.extend", "LayoutInfoProvider.getLayoutInfo", "HandleFactory.createHandle", "ChangeNotifier.fireAfterChange"), calls);

		// The strategy reports one bend, so trimBends keeps only the first of the two created
		// bends.
		edge.createBend(100, 0, null, 1);
		edge.createBend(200, 0, null, 1);
		edge.trimBends();
		assertEquals(Arrays.asList("100,0"), Routes.bends(edge));
	}

	@Test
	public void theLibrarysHitTesterAndAppendedBendsGoThroughTheContext() {
		final List created = new ArrayList();
		Map factories = registry.createDefaultFactories();
		// Uses the library's own HitTester rather than a stub.
		factories.put(HitTester.class, new HitTester());
		factories.put(BendStrategy.class, new DefaultBendHandler() {
			public BendPoint createBend(BendableEdge edge, RouteContext bends, double x, double y, BendPoint ref, int side) {
				created.add(Math.round(x) + "," + Math.round(y));
				return super.createBend(edge, bends, x, y, ref, side);
			}
		});
		registry.createContext("library parts", factories);
		BendableEdge edge = edge(new BendableEdge("library parts"));
		// (150,0) lies on the straight route between the ends.
		assertTrue(edge.containsPoint(150, 0));
		edge.addBend(100, 40);
		edge.addPoint(200, 40);
		// addBend and addPoint both create their bends through the context's BendStrategy, so both
		// positions are recorded.
		assertEquals(Arrays.asList("100,40", "200,40"), created);
		assertEquals(created, Routes.bends(edge));
		// Bends at 100,40 and 200,40 make (150,40) part of the second segment, so the code is 2.
		assertEquals(2, edge.getHitCode(150, 40));
		edge.getBend(0).setPosition(100, 80);
		// After the move, the first segment runs from (0,0) to (100,80), so at x = 50 it passes y
		// = 40 and not y = 20.
		assertFalse(edge.containsPoint(50, 20));
		assertTrue(edge.containsPoint(50, 40));
	}

	@Test
	public void attributesAreKeptUntilTheLastIsRemoved() {
		BendableEdge edge = new BendableEdge();
		edge.setAttribute("k", "v");
		assertEquals("v", edge.getAttribute("k"));
		try {
			// The entry view cannot be modified; changes have to go through setAttribute and
			// removeAttribute.
			edge.getAttributeEntries().clear();
			fail();
		} catch (UnsupportedOperationException expected) {
		}
		edge.removeAttribute("k");
		// Removing a key that was never set must not fail. After the last real removal, the
		// entries collapse to the shared empty set.
		edge.removeAttribute("missing");
		assertSame(Collections.EMPTY_SET, edge.getAttributeEntries());
		assertNull(edge.getAttribute("k"));
	}

	@Test
	public void copyTakesContextAttributesAndUserData() {
		Map factories = registry.createDefaultFactories();
		factories.put(UserDataHandler.class, new StringData());
		registry.createContext("data", factories);
		BendableEdge edge = edge(new BendableEdge("data"));
		edge.setAttribute("k", "v");
		edge.setUserData("d");
		edge.createBend(100, 0, null, 1);
		// The copy keeps the context name, the attributes and the bends. Its user data goes
		// through StringData.copyUserData, so "d" becomes "d copy".
		BendableEdge copy = (BendableEdge) edge.createCopy(edge);
		assertEquals("data", copy.getDisplayName());
		assertEquals("v", copy.getAttribute("k"));
		assertEquals("d copy", copy.getUserData());
		assertEquals(Routes.bends(edge), Routes.bends(copy));

		BendableEdge plain = new BendableEdge();
		plain.setUserData("d");
		// A context without a UserDataHandler hands the same user data object to the copy.
		assertSame(plain.getUserData(), ((BendableEdge) plain.createCopy(plain)).getUserData());
	}

	/**
	 * Writes the whole element and reads it into a fresh default edge. The context name stored in
	 * the stream decides which context the read edge ends up in.
	 */
	private static BendableEdge roundTrip(BendableEdge edge) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		edge.writeElement(out);
		out.close();
		BendableEdge read = new BendableEdge();
		read.readElement(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		return read;
	}

	@Test
	public void elementsRoundTripInBothVersions() throws Exception {
		Map factories = registry.createDefaultFactories();
		factories.put(UserDataHandler.class, new StringData());
		registry.createContext("stored", factories);
		registry.createContext("plain", registry.createDefaultFactories());
		BendableEdge edge = new BendableEdge("stored");
		edge.setUserData("d");
		edge.createBend(5, 6, null, 1);
		BendableEdge read = roundTrip(edge);
		assertEquals("stored", read.getDisplayName());
		assertEquals("d", read.getUserData());
		assertEquals(Arrays.asList("5,6"), Routes.bends(read));
		// With no attributes written, the read edge reports the shared empty set.
		assertSame(Collections.EMPTY_SET, read.getAttributeEntries());

		edge.setAttribute("k", "v");
		read = roundTrip(edge);
		assertEquals("v", read.getAttribute("k"));
		assertEquals("d", read.getUserData());

		// user data written under a handler, read into a context without one
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		// The stream is built by hand in the order a version-0 element is read: version byte, edge
		// state, context name, then the user-data flag.
		out.writeByte(0);
		new BendableEdge("plain").writeState(out);
		out.writeObject("plain");
		out.writeBoolean(true);
		out.close();
		try {
			new BendableEdge().readElement(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
			fail();
		} catch (InvalidDataException e) {
			// "plain" has no UserDataHandler, so the reader cannot handle a set user-data flag and
			// gives up with this message.
			assertEquals("No UserDataHandler registered to read userData!", e.getMessage());
		}

		bytes.reset();
		out = new ObjectOutputStream(bytes);
		// A lone version byte of 2 is refused with InvalidDataException.
		out.writeByte(2);
		out.close();
		try {
			new BendableEdge().readElement(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
			fail();
		} catch (InvalidDataException expected) {
		}
	}
}
