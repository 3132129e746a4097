/*
 * Makes a Connector whose behavior comes from a swappable Context. Painting, hit testing,
 * intersection, bounds, labels, layout info and user data each go to the matching part of the
 * current context. The painting, hit testing, bounds and layout methods fall back to the Connector
 * code when that part is null, while bend editing and routing call their part directly. Contexts
 * are resolved by name through one static ContextRegistry, at construction, in setDisplayName and
 * in readElement. A free-form attribute map and a user data object travel with the edge through
 * copying and the stream methods, and the context's UserDataHandler decides how user data is
 * copied and serialized.
 */
package app.connector;

import app.io.InvalidDataException;
import app.reflect.ListCursor;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A connector whose bends, painting, hit testing and user data handling are
 * delegated to the parts of a named context.
 */
public class BendableEdge extends Connector implements EdgeElement {
	/**
	 * Opaque per-edge payload; copying and serialization go through the context's UserDataHandler
	 * when one is set.
	 */
	private Object userData;

	/**
	 * Created lazily by setAttribute and reset to null by removeAttribute once emptied, so null
	 * and empty both mean no attributes.
	 */
	private Map attributes;

	/**
	 * Every delegating method dereferences it, so it must be set before any of them runs.
	 */
	private Context context;

	/**
	 * Shared by all instances; names given to the constructor, setDisplayName and readElement are
	 * resolved here.
	 */
	static final ContextRegistry registry = new ContextRegistry();

	/**
	 * Returns the shared registry of contexts.
	 * 
	 * @return
	 */
	public static ContextRegistry getRegistry() {
		return registry;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Starts with the registry's default context.
	 */
	public BendableEdge() {
		context = getRegistry().getDefaultContext();

	}

	/**
	 * Leaves choosing the context to the registry's activateContext for the given name, which
	 * receives this edge.
	 */
	public BendableEdge(String contextName) {

		getRegistry().activateContext(this, contextName);
	}

	/**
	 * @param source
	 */
	public BendableEdge(Connector source) {
		// Copies context, attributes and user data from another BendableEdge; any other Connector
		// gets the default context.
		if (source instanceof BendableEdge) {
			copyFrom((BendableEdge) source);
		} else
			context = getRegistry().getDefaultContext();
		// Connector's own state is copied last, after the context and the fields above.
		super.copyFrom(source);
	}

	/**
	 * Sets the attribute with given key, adding the attribute if it doesn't yet
	 * exist.
	 * 
	 * @param key
	 *            an attribute name
	 * @param value
	 */
	public void setAttribute(String key, Object value) {

		if (attributes == null) {
			attributes = new HashMap();
		}
		attributes.put(key, value);
	}

	/**
	 * Returns the attribute with given key, or null if there's no such
	 * attribute in this object.
	 * 
	 * @param key
	 * @return
	 */
	public Object getAttribute(String key) {
		if (attributes == null) {
			return null;
		}
		return attributes.get(key);
	}

	/**
	 * returns an unmodifiable set of the attribute map entries
	 * 
	 * @return
	 */
	public Set getAttributeEntries() {
		if (attributes == null) {
			return Collections.EMPTY_SET;
		}
		return Collections.unmodifiableSet(attributes.entrySet());
	}

	/**
	 * if the key doesn't exist, that's okay,no error
	 * 
	 * @param key
	 */
	public void removeAttribute(String key) {

		if (attributes != null) {
			attributes.remove(key);
			// Dropping the emptied map keeps the null-means-none rule, so getAttributeEntries
			// returns the empty set and writeElement picks the shorter VER1_0 layout.
			if (attributes.size() == 0) {
				attributes = null;
			}
		}
	}

	public Object getUserData() {
		return userData;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	/**
	 * Returns this only when the context can create handles, so callers read null as no handle
	 * support; getHandle makes the same check.
	 */
	public EdgeElement getDelegateSelf() {
		if (context.handleFactory != null) {
			return this;
		} else {
			return null;
		}
	}

	public EdgeHandle getHandle(HandleTarget indexTarget, double fx, double fy,
			HandleSpec spec) {
		if (context.handleFactory != null) {
			return context.handleFactory.createHandle(this, indexTarget, fx, fy,
					spec);
		} else {
			return null;
		}
	}

	/**
	 * @param copyFrom
	 */
	private void copyFrom(BendableEdge copyFrom) {
		// The context is taken first because the copy hook and user data handler used below are
		// those of the source's context.
		context = copyFrom.context;
		// Existing attributes are cleared before the hook runs, and the source's entries are added
		// after it.
		if (attributes != null) {
			attributes.clear();
		}
		if (context.copyHook != null) {
			context.copyHook.onCopy(this);
		}

		// putAll copies keys and value references, not the values themselves; a missing or empty
		// source map leaves this map as cleared.
		if (copyFrom.attributes != null) {
			if (copyFrom.attributes.size() > 0) {
				if (attributes == null) {
					attributes = new HashMap();
				}
				attributes.putAll(copyFrom.attributes);
			}
		}
		// With a handler, how user data is copied is up to the handler; without one, both edges
		// share the same object.
		if (getUserDataHandler() != null) {
			userData = getUserDataHandler().copyUserData(copyFrom,
					copyFrom.userData, this);
		} else {
			userData = copyFrom.userData;
		}
	}

	public void extendBounds(Rectangle2D r) {
		BoundsExtender ext = getBoundsExtender();

		// An extender replaces the default computation completely, including the superclass
		// bounds.
		if (ext != null) {
			ext.extend(this, bends, path, r);
		} else {
			super.extendBounds(r);

			// Tracked bounds take in every bend point; otherwise only bends flagged as bounded
			// count.
			if (isBoundsTracked()) {
				ListCursor lc = bends.firstCursor();
				while (lc != null) {
					BendPoint bp = (BendPoint) lc.getElement();
					r.add(bp.getX(), bp.getY());

					lc = lc.next();
				}
			} else {
				// only bounded trackpoints
				ListCursor lc = bends.firstCursor();
				while (lc != null) {
					BendPoint pt = (BendPoint) lc.getElement();
					if (pt.isBounded()) {
						// just add them to the bounds
						r.add(pt.getX(), pt.getY());
					}

					lc = lc.next();
				}
			}

		}
	}

	public void insertBend(BendPoint bend, BendPoint ref, int side) {
		getBendStrategy().insertBend(this, bends, bend, ref, side);

	}

	public Connector createCopy(Connector source) {
		return new BendableEdge(source);
	}

	public BendPoint removeBend(BendPoint bend) {

		return getBendStrategy().removeBend(this, bends, bend);
	}

	public BendPoint createBend(double x, double y, BendPoint ref, int side) {

		return getBendStrategy().createBend(this, bends, x, y, ref, side);
	}

	protected void paintBackdrop(Graphics2D g) {

		BackdropPainter back = getBackdropPainter();
		if (back != null) {
			back.paint(this, bends, path, g);
		} else {
			super.paintBackdrop(g);
		}
	}

	protected void paintOverlay(Graphics2D g2) {
		OverlayPainter over = getOverlayPainter();
		if (over != null) {
			over.paint(this, g2);
		} else {
			super.paintOverlay(g2);
		}
	}

	public void moveBend(BendPoint bend, double x, double y) {
		getBendStrategy().moveBend(this, bends, bend, x, y);
	}

	public BendPoint findBendAt(double x, double y) {
		return getBendStrategy().findBendAt(this, bends, x, y);
	}

	public void paintLabels(LabelCollection column) {
		LabelPainter label = getLabelPainter();
		if (label != null) {
			if (isDirty()) {
				update();
			}
			label.paintLabels(this, bends, path, column);
		} else {
			super.paintLabels(column);
		}

	}

	private final LabelPainter getLabelPainter() {
		return context.labelPainter;
	}

	private StyleRenderer getStyleRenderer() {
		return context.styleRenderer;
	}

	private OverlayPainter getOverlayPainter() {
		return context.overlayPainter;
	}

	private BackdropPainter getBackdropPainter() {
		return context.backdropPainter;
	}

	private HitTester getHitTester() {
		return context.hitTester;
	}

	private Intersector getIntersector() {
		return context.intersector;
	}

	private BendStrategy getBendStrategy() {
		return context.bendHandler;
	}

	private PathRouter getPathRouter() {
		return context.pathCalculator;
	}

	private BoundsExtender getBoundsExtender() {
		return context.boundsExtender;
	}

	private SelectionPainter getSelectionPainter() {
		return context.selectionPainter;
	}

	private UserDataHandler getUserDataHandler() {
		return context.userDataHandler;
	}

	private BendsPainter getBendsPainter() {
		return context.bendsPainter;
	}

	protected byte computeRoute(Point2D fromPoint, Point2D toPoint) {

		return getPathRouter()
				.route(this, bends, path, fromPoint, toPoint);
	}

	public void paint(Graphics2D g) {
		// Nothing is drawn unless bit value 1 of flags is set.
		if ((flags & 1) == 0) {
			return;
		}

		// Refreshes stale state before the renderer reads bends and path.
		if (isDirty()) {
			update();
		}

		// With bit value 2 clear, update still runs but nothing is painted, not even by the
		// superclass.
		if ((flags & 2) != 0) {
			StyleRenderer render = getStyleRenderer();
			if (render != null) {
				boolean highlight = shouldHighlight(this, g);

				render.paint(this, bends, path, g, highlight);
			} else {
				super.paint(g);
			}
		}
	}

	protected void paintSelection(Graphics2D g1) {
		SelectionPainter paint = getSelectionPainter();
		if (paint != null) {
			paint.paint(this, bends, path, g1);
		} else {
			super.paintSelection(g1);
		}
	}

	protected void paintHighlightedBends(Graphics2D g) {
		BendsPainter paint = getBendsPainter();
		if (paint != null) {
			paint.paint(this, bends, path, g, true);
		} else {
			super.paintHighlightedBends(g);
		}
	}

	protected void paintBends(Graphics2D g) {
		BendsPainter paint = getBendsPainter();
		if (paint != null) {
			paint.paint(this, bends, path, g, false);
		} else {
			super.paintBends(g);
		}
	}

	public void paintSloppy(Graphics2D g2) {
		if ((flags & 1) != 0) {
			StyleRenderer style = getStyleRenderer();
			if (style != null) {
				if (isDirty()) {
					update();
				}
				if ((flags & 2) != 0) {
					boolean highlight = shouldHighlight(this, g2);

					style.paintSloppy(this, bends, path, g2, highlight);
				}
			} else {
				// Without a renderer the superclass handles the call whatever bit value 2 of flags
				// is, and no update is forced here.
				super.paintSloppy(g2);
			}
		}
	}

	public int getBendCount() {
		return getBendStrategy().getBendCount(this);
	}

	/**
	 * remove trackpoints from the end while there are more than getBendCount
	 */
	public void trimBends() {
		// Removes bends from the end until the size matches the strategy's count; for example,
		// size 5 with count 3 removes the last bend twice. A null result from removeBend ends the
		// loop, so a strategy that refuses removal cannot make it spin.
		while (size() > getBendCount()) {
			if (getBendStrategy().removeBend(this, bends, lastBend()) == null) {
				return;
			}
		}
	}

	public boolean containsPoint(double x, double y) {
		HitTester test = getHitTester();
		if (test != null) {
			return test.contains(this, bends, path, x, y);
		} else {
			return super.containsPoint(x, y);
		}
	}

	public int getHitCode(double x, double y) {

		HitTester test = getHitTester();
		if (test != null) {
			return test.hitCode(this, bends, path, x, y);
		} else {
			return super.getHitCode(x, y);
		}
	}

	public boolean intersectsRect(Rectangle2D r, boolean bounded) {
		Intersector intersects = getIntersector();
		if (intersects != null) {
			return intersects.intersects(this, bends, path, r, bounded);
		} else {
			return super.intersectsRect(r, bounded);
		}
	}

	public LayoutInfo getLayoutInfo() {
		LayoutInfoProvider provider = context.layoutInfoProvider;
		if (provider != null) {
			return provider.getLayoutInfo(this);
		} else {
			return super.getLayoutInfo();
		}
	}

	/**
	 * Informs the context's change notifier, if there is one.
	 */
	void notifyAfterChange() {
		ChangeNotifier change = context.changeNotifier;
		if (change != null) {
			change.fireAfterChange(this);
		}
	}

	public void setDisplayName(String contextName) {

		getRegistry().activateContext(this, contextName);
	}

	public String getDisplayName() {

		return context.displayName;
	}

	public void readElement(ObjectInputStream in) throws IOException,
			ClassNotFoundException {

		// The leading format byte decides the layout. VER1_0 holds the superclass data, the
		// context name, a user data flag and optional user data; VER1_1 adds the attribute map;
		// any other value is rejected.
		int version = in.readByte();
		switch (version) {
		case BendableEdge.VER1_0: {
			super.readElement(in);

			// The context must be activated before user data is read, because the handler that
			// reads it comes from that context.
			getRegistry().activateContext(this, (String) in.readObject());

			// A true flag means the writer had a handler, and reading the data then needs a
			// handler here too.
			if (in.readBoolean()) {
				if (getUserDataHandler() != null) {
					userData = getUserDataHandler().readUserData(this, in);
				} else {
					throw new InvalidDataException(
							"No UserDataHandler registered to read userData!");
				}
			}

		}
			break;
		case BendableEdge.VER1_1: {// this version also stores attributes
			super.readElement(in);
			getRegistry().activateContext(this, (String) in.readObject());
			if (in.readBoolean()) {
				if (getUserDataHandler() != null) {
					userData = getUserDataHandler().readUserData(this, in);
				} else {
					throw new InvalidDataException(
							"No UserDataHandler registered to read userData!");
				}
			}
			// read attributes
			int size = in.readInt();
			// Read attributes replace any already held; a count of zero leaves an empty map rather
			// than null.
			if (attributes == null) {
				attributes = new HashMap();
			} else {
				attributes.clear();
			}
			for (int i = 0; i < size; i++) {
				attributes.put(in.readObject(), in.readObject());
			}

		}
			break;
		default:
			throw new InvalidDataException();
		}
	}

	public void writeElement(ObjectOutputStream out) throws IOException {

		// Only a non-empty map selects VER1_1, so edges without attributes are written in the
		// shorter VER1_0 layout.
		if (attributes != null && attributes.size() != 0) {
			out.writeByte(BendableEdge.VER1_1);
			super.writeElement(out);
			out.writeObject(context.displayName);

			// The flag depends on a handler being present, not on userData being non-null, so null
			// user data is still passed to the handler.
			boolean write = (getUserDataHandler() != null);
			out.writeBoolean(write);
			if (write) {
				getUserDataHandler().writeUserData(this, userData, out);
			}

			// write out attributes
			out.writeInt(attributes.size());
			// Keys and values go through writeObject, so each must be serializable for the write
			// to succeed.
			Iterator i = attributes.entrySet().iterator();
			while (i.hasNext()) {
				Map.Entry element = (Map.Entry) i.next();
				out.writeObject(element.getKey());
				out.writeObject(element.getValue());

			}
		} else {
			// Field order here must match the VER1_0 branch of readElement.
			out.writeByte(BendableEdge.VER1_0);
			super.writeElement(out);
			// store context name before any data
			out.writeObject(context.displayName);
			// write userdata
			boolean write = (getUserDataHandler() != null);

			out.writeBoolean(write);
			if (write) {

				getUserDataHandler().writeUserData(this, userData, out);

			}

		}

	}

	/**
	 * Written with writeByte and compared against the value readByte returns.
	 */
	private static final int VER1_0 = 0;

	private static final int VER1_1 = 1;
}
