/*
 * A connector holds an edge's bends in a RouteContext, its two endpoint boxes and a port locator
 * for each end. Changing any of these only marks the route dirty, and the next getPath rebuilds
 * path and the cached bounds. Hit tests, intersection and painting all read the route through
 * getPath, so they see the current geometry. DiagramGraph.setRealizer sets edge and calls connect.
 * Until then the connector has no endpoints and its route is empty.
 */
package app.connector;

import app.geom.Point2;
import app.reflect.Edge;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws an edge from the source node's port through its bends to the target node's port. The
 * route is rebuilt, through the subclass's computeRoute (by default its hitTest), whenever it is
 * read after bends, ports or nodes changed.
 */
public abstract class Connector {
	/**
	 * bendList is the same list object as bends, not a copy.
	 */
	protected final RouteContext bends = new RouteContext();
	protected final RouteContext bendList = bends;
	protected GeneralPath path = new GeneralPath();
	// the route's bounds, as of its last computation
	Rectangle2D.Float boundsCache;
	/**
	 * Stays null until DiagramGraph.setRealizer; while null, selection is kept in the connector's
	 * own flag and getGraph returns null.
	 */
	Edge edge;

	// bit 1: shown, bit 2: drawn
	int flags = 3;

	/**
	 * Starts true so that the first getPath computes the route.
	 */
	private boolean routeDirty = true;
	private boolean selected;
	private Color lineColor = Color.BLACK;
	private Endpoint start, end;
	private PortLocator startPort = new PortLocator(0, 0), endPort = new PortLocator(0, 0);
	private final List labels = new ArrayList();

	public Connector() {
	}

	public Connector(Connector source) {
		copyFrom(source);
	}

	// copies the bends and ports of source
	protected void copyFrom(Connector source) {
		// New BendPoints owned by this connector are made, so moving a copied bend invalidates
		// this route and not the source's; the port locators, in contrast, are shared objects.
		for (int i = 0; i < source.bends.size(); i++) {
			BendPoint bend = (BendPoint) source.bends.get(i);
			bends.add(new BendPoint(this, bend.getX(), bend.getY()));
		}
		startPort = source.startPort;
		endPort = source.endPort;
	}

	public abstract Connector createCopy(Connector source);

	public Edge getEdge() {
		return edge;
	}

	public void connect(Endpoint start, Endpoint end) {
		this.start = start;
		this.end = end;
		start.attach(this);
		end.attach(this);
		invalidateRoute();
	}

	public Endpoint getStartEndpoint() {
		return start;
	}

	public Endpoint getSourceEndpoint() {
		return start;
	}

	public Endpoint getSourceEnd() {
		return start;
	}

	public Endpoint getTargetEnd() {
		return end;
	}

	public Endpoint getEndEndpoint() {
		return end;
	}

	public Endpoint getTargetEndpoint() {
		return end;
	}

	public Element getStartElement() {
		return start;
	}

	public PortLocator getStartLocator() {
		return startPort;
	}

	public PortLocator getSourcePort() {
		return startPort;
	}

	public PortLocator getSourceLocator() {
		return startPort;
	}

	public PortLocator getTargetLocator() {
		return endPort;
	}

	public PortLocator getEndLocator() {
		return endPort;
	}

	public PortLocator getTargetPort() {
		return endPort;
	}

	// bounds take every bend while the connector has both endpoints
	public boolean isBoundsTracked() {
		// Without both endpoints the route is emptied, so bounds cover nothing.
		return usesEndpoints();
	}

	public boolean usesEndpoints() {
		return start != null && end != null;
	}

	public Point2 getSourcePoint() {
		// Needs start set; callers inside this class reach it only after usesEndpoints.
		return new Point2(startPort.getX(start), startPort.getY(start));
	}

	public Point2 getTargetPoint() {
		return new Point2(endPort.getX(end), endPort.getY(end));
	}

	// moves the source port to point
	// Point2.UNDEFINED: back to the endpoint's centre
	public void setSourcePoint(Point2D point) {
		// Point2.UNDEFINED is matched by identity. Otherwise the new offset is the target x minus
		// the current port x plus the current offset: a port at x 20 with offset 0 and a point at
		// x 50 gives offset 30.
		startPort = point == Point2.UNDEFINED ? new PortLocator(0, 0) : new PortLocator(point.getX() - startPort.getX(start) + startPort.getOffsetX(),
				point.getY() - startPort.getY(start) + startPort.getOffsetY());
		invalidateRoute();
	}

	public void setTargetPoint(Point2D point) {
		endPort = point == Point2.UNDEFINED ? new PortLocator(0, 0) : new PortLocator(point.getX() - endPort.getX(end) + endPort.getOffsetX(),
				point.getY() - endPort.getY(end) + endPort.getOffsetY());
		invalidateRoute();
	}

	public DiagramGraph getGraph() {
		return edge == null ? null : (DiagramGraph) edge.getGraph();
	}

	public int getBendCount() {
		return bends.size();
	}

	public int bendCount() {
		return bends.size();
	}

	public int size() {
		return bends.size();
	}

	public BendPoint lastBend() {
		return (BendPoint) bends.last();
	}

	public BendPoint getLastBend() {
		return lastBend();
	}

	public BendPoint getFirstBend() {
		return bends.firstBend();
	}

	public BendPoint getBend(int index) {
		return (BendPoint) bends.get(index);
	}

	public BendIterator bendIterator() {
		return new BendIterator(bends.toList());
	}

	// the bends that editing leaves in place
	public int getFixedBendCount() {
		return getControlCount();
	}

	public int getControlCount() {
		return 0;
	}

	// appends a bend
	public BendPoint addPoint(double x, double y) {
		// lastBend is the reference and side 0 inserts after it, so the new bend ends the list.
		return createBend(x, y, lastBend(), 0);
	}

	public BendPoint addBend(double x, double y) {
		return addPoint(x, y);
	}

	public BendPoint moveCorner(double x, double y) {
		return addPoint(x, y);
	}

	// makes (x, y) the only bend
	public void setCorner(double x, double y) {
		// clear alone leaves the route flag as it is; addPoint's insert marks it dirty.
		bends.clear();
		addPoint(x, y);
	}

	/**
	 * Adds a bend at (x, y) before ref for a nonzero side, after it for side 0.
	 */
	public BendPoint addBend(double x, double y, BendPoint ref, int side) {
		// The bend is owned by this connector, so its setPosition reports back here.
		BendPoint bend = new BendPoint(this, x, y);
		insertBend(bend, ref, side);
		return bend;
	}

	public BendPoint createBend(double x, double y, BendPoint ref, int side) {
		return addBend(x, y, ref, side);
	}

	public void insertBend(BendPoint bend, BendPoint ref, int side) {
		// Both branches place the bend by ref's index in the list.
		if (side != 0)
			bends.insertBefore(bend, bends.indexOf(ref));
		else
			bends.insertAfter(bend, bends.indexOf(ref));
		invalidateRoute();
	}

	// null when bend is not on this connector
	public BendPoint removeBend(BendPoint bend) {
		// The null return lets a caller tell that the bend belongs elsewhere; the list is left
		// unchanged.
		if (bends.indexOf(bend) < 0)
			return null;
		bends.remove(bend);
		invalidateRoute();
		return bend;
	}

	/**
	 * Returns the 1-based index of the segment (source, bends, target) nearest to (x, y).
	 */
	public int indexOfNearest(double x, double y) {
		// Segments run source to first bend, bend to bend, then last bend to target. With bends b0
		// and b1 the segments are numbered 1 (source to b0), 2 (b0 to b1) and 3 (b1 to target);
		// with no bends the only segment is 1.
		Point2D from = getSourcePoint();
		int nearest = 0;
		double distance = Double.MAX_VALUE;
		for (int i = 0; i <= bends.size(); i++) {
			Point2D to = i < bends.size() ? getBend(i).getLocation() : getTargetPoint();
			double d = Line2D.ptSegDist(from.getX(), from.getY(), to.getX(), to.getY(), x, y);
			// Strict less-than keeps the earlier segment on a tie.
			if (d < distance) {
				distance = d;
				nearest = i + 1;
			}
			from = to;
		}
		return nearest;
	}

	// called after the bend has moved to (x, y)
	public void moveBend(BendPoint bend, double x, double y) {
		// The coordinates are already stored by BendPoint.setPosition, so only the route is
		// invalidated.
		notifyChanged();
	}

	public void notifyChanged() {
		invalidateRoute();
	}

	public void invalidateRoute() {
		routeDirty = true;
	}

	public boolean isRouteDirty() {
		return routeDirty;
	}

	public boolean isDirty() {
		return isRouteDirty();
	}

	/**
	 * Passing false keeps the current path in use until something invalidates it again.
	 */
	public void setDirty(boolean dirty) {
		routeDirty = dirty;
	}

	public void update() {
		recomputeRoute();
	}

	// after a new context or configuration
	public void refresh() {
		notifyChanged();
	}

	public void recomputeRoute() {
		// A connector missing either endpoint gets an empty path instead of a route.
		if (usesEndpoints())
			computeRoute(getSourcePoint(), getTargetPoint());
		else
			path.reset();
		// boundsCache is refreshed from the new path and reuses the old rectangle object when
		// there is one.
		routeDirty = false;
		boundsCache = computeBounds(boundsCache);
	}

	protected byte computeRoute(Point2D p1, Point2D p2) {
		return hitTest(p1, p2);
	}

	protected byte hitTest(Point2D start, Point2D end) {
		// Subclasses change routing by overriding computeRoute; this default leaves the path to
		// HitTester.routeDirect.
		return HitTester.routeDirect(this, path, start, end);
	}

	public GeneralPath getPath() {
		if (routeDirty)
			recomputeRoute();
		return path;
	}

	Rectangle2D.Float computeBounds(Rectangle2D.Float bounds) {
		if (bounds == null)
			bounds = new Rectangle2D.Float();
		bounds.setRect(path.getBounds2D());
		return bounds;
	}

	/**
	 * Returns the 1-based index of the first route segment passing closer than 5 to (x, y), or 0.
	 */
	public int segmentIndexAt(double x, double y) {
		return HitTester.segmentAt(getPath(), x, y);
	}

	public boolean isNear(double x, double y) {
		return segmentIndexAt(x, y) > 0;
	}

	public boolean containsPoint(double x, double y) {
		return isNear(x, y);
	}

	public int getHitCode(double x, double y) {
		return segmentIndexAt(x, y);
	}

	// bounded: the whole route must lie in r
	public boolean intersectsRect(Rectangle2D r, boolean bounded) {
		// With bounded, the route's bounding box must fit inside r; otherwise any route segment
		// crossing r counts.
		return bounded ? r.contains(getPath().getBounds2D()) : intersects(r);
	}

	// the route's points from source to target, through the bends
	public LayoutInfo getLayoutInfo() {
		List points = new ArrayList();
		points.add(getSourcePoint());
		for (int i = 0; i < bends.size(); i++) {
			BendPoint bend = (BendPoint) bends.get(i);
			points.add(new Point2D.Double(bend.getX(), bend.getY()));
		}
		points.add(getTargetPoint());
		return new LayoutInfo(points);
	}

	public void extendBounds(Rectangle2D rect) {
		// The rectangle grows to the union with the route's bounds, and only while both endpoints
		// are set.
		if (usesEndpoints())
			rect.add(getPath().getBounds2D());
	}

	public boolean intersects(Rectangle2D rect) {
		float[] c = Scratch.get().coords;
		float lastX = 0, lastY = 0;
		for (PathIterator it = getPath().getPathIterator(null); !it.isDone(); it.next()) {
			// Each segment counts as the straight line from the previous point to its first
			// coordinate pair; a move only sets the start point.
			if (it.currentSegment(c) != PathIterator.SEG_MOVETO && rect.intersectsLine(lastX, lastY, c[0], c[1]))
				return true;
			lastX = c[0];
			lastY = c[1];
		}
		return false;
	}

	// a connector on an edge shares the edge's selection flag
	public boolean isSelected() {
		return edge == null ? selected : edge.isSelected();
	}

	public void setSelected(boolean selected) {
		if (edge == null)
			this.selected = selected;
		else
			edge.setSelected(selected);
	}

	static boolean shouldHighlight(Connector connector, Graphics2D g) {
		return connector.isSelected();
	}

	public void paint(Graphics2D g) {
		// Order matters: the selection halo lies under the line, the bends lie over it, and the
		// overlay comes last.
		paintBackdrop(g);
		if (isSelected())
			paintSelection(g);
		paintConnector(g);
		if (isSelected())
			paintHighlightedBends(g);
		else
			paintBends(g);
		paintOverlay(g);
	}

	// the route alone, for quick painting
	public void paintSloppy(Graphics2D g) {
		g.draw(getPath());
	}

	// a plain connector has no backdrop and no overlay
	protected void paintBackdrop(Graphics2D g) {
	}

	protected void paintOverlay(Graphics2D g) {
	}

	protected void paintSelection(Graphics2D g) {
		// Fills a 5-wide outline of the route in whatever colour g holds, before paintConnector
		// sets the line colour.
		g.fill(new BasicStroke(5).createStrokedShape(getPath()));
	}

	public void paintLabels(LabelCollection column) {
		column.addVisible(this);
	}

	protected void paintBends(Graphics2D g) {
		for (int i = 0; i < bends.size(); i++) {
			BendPoint bend = (BendPoint) bends.get(i);
			// A 4 by 4 square centred on the bend; paintHighlightedBends fills the same square.
			g.draw(new Rectangle2D.Double(bend.getX() - 2, bend.getY() - 2, 4, 4));
		}
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	protected void paintConnector(Graphics2D g) {
		// The colour stays set on g, so the bends painted next use lineColor.
		g.setColor(lineColor);
		g.draw(getPath());
	}

	protected void paintHighlightedBends(Graphics2D g) {
		for (int i = 0; i < bends.size(); i++) {
			BendPoint bend = (BendPoint) bends.get(i);
			g.fill(new Rectangle2D.Double(bend.getX() - 2, bend.getY() - 2, 4, 4));
		}
	}

	public int labelCount() {
		return labels.size();
	}

	public LinkLabel getLabel(int index) {
		return (LinkLabel) labels.get(index);
	}

	public void addLabel(LinkLabel label) {
		labels.add(label);
		// A new label marks the route dirty, so the route is rebuilt on its next read.
		invalidateRoute();
	}

	public void writeElement(ObjectOutputStream out) throws IOException {
		writeState(out);
	}

	public void readElement(ObjectInputStream in) throws IOException, ClassNotFoundException {
		readState(in);
	}

	public void writeState(ObjectOutputStream out) throws IOException {
		// Written in this order: bend count, an x,y pair per bend, then the source and target port
		// offsets. readState reads them back in the same order.
		out.writeInt(bends.size());
		for (int i = 0; i < bends.size(); i++) {
			BendPoint bend = (BendPoint) bends.get(i);
			out.writeDouble(bend.getX());
			out.writeDouble(bend.getY());
		}
		out.writeDouble(startPort.getOffsetX());
		out.writeDouble(startPort.getOffsetY());
		out.writeDouble(endPort.getOffsetX());
		out.writeDouble(endPort.getOffsetY());
	}

	// restores the bends in place, so a subclass keeps the bend objects it holds
	public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
		int count = in.readInt();
		for (int i = 0; i < count; i++) {
			double x = in.readDouble(), y = in.readDouble();
			// Existing bends are overwritten in place, extra entries are appended, and any bends
			// past count are removed from the end.
			if (i < bends.size()) {
				BendPoint bend = (BendPoint) bends.get(i);
				bend.x = x;
				bend.y = y;
			} else
				bends.add(new BendPoint(this, x, y));
		}
		while (bends.size() > count)
			bends.remove(bends.last());
		// Both port locators are rebuilt from the stored offsets alone.
		startPort = new PortLocator(in.readDouble(), in.readDouble());
		endPort = new PortLocator(in.readDouble(), in.readDouble());
		// The route is rebuilt from the restored bends and ports on the next getPath.
		invalidateRoute();
	}
}
