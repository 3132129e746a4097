/*
 * Draws a connector as one quadratic curve whose bulge comes from a single fixed bend point. The
 * bend sits either at a fixed height from the start-end line or at a fixed ratio of that line's
 * length. recalculate derives the cached geometry and the bend position from the endpoint locators
 * and the mode. moveBend turns a drag back into a height or a ratio, and hitTest flattens the
 * curve into the path. Mode, ratio and height are persisted after the superclass state, behind a
 * version byte.
 */
package app.connector;

import app.io.InvalidDataException;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

// ------------------------------------------------------------------------
// class CurvedConnector
// ------------------------------------------------------------------------ 

	/**
	 * A basic connector with a little fold. The location
	 * of the fold is given by a single bend point.
	 */
public class CurvedConnector extends Connector {

	/**
	 * Cached geometry: the endpoint positions, their midpoint and their difference vector,
	 * refreshed by recalculate or copied from a source connector.
	 */
	private float startX, endX;
	private float startY, endY;

	private float midX, midY;
	private float deltaX, deltaY;

	/**
	 * Offset from the midpoint to the bend, perpendicular to the start-end line; the quadratic
	 * control point sits at twice this offset from the midpoint.
	 */
	private float controlOffsetX, controlOffsetY;
	private float controlX, controlY;

	/**
	 * Ratio is kept as four times height over length, so both modes agree: height 30 on length 100
	 * gives ratio 1.2.
	 */
	private float ratio;
	private float height;

	/**
	 * The only bend, positioned by recalculate.
	 */
	BendPoint controlPoint;
	private byte mode;

	public static final byte MODE_FIXED_HEIGHT = 0;
	public static final byte MODE_FIXED_RATIO = 1;

	public CurvedConnector() {
		this(MODE_FIXED_RATIO);
	}

	public void reset() {
	}

	public CurvedConnector(byte mode) {
		// initDefaults sets the fixed-ratio mode, so the requested mode must be assigned after it.
		initDefaults();
		this.mode = mode;
	}

	public CurvedConnector(Connector source) {
		super(source);
		if (source instanceof CurvedConnector) {
			CurvedConnector thesource = (CurvedConnector)source;

			this.mode = thesource.getMode();
			this.ratio = thesource.getRatio();
			this.height = thesource.getHeight();
			
			// Only a source with exactly one bend has a control point and cached geometry to copy;
			// otherwise the bend starts at the origin until the next recalculate.
			if (thesource.getBendCount() !=1 ) {
				controlPoint = new BendPoint(this, 0.0, 0.0);
			} else {
				controlPoint = new BendPoint(this, thesource.controlPoint.getX(), thesource.controlPoint.getY());
				this.startX = thesource.startX;
				this.endX = thesource.endX;
				this.startY = thesource.startY;
				this.endY = thesource.endY;
				this.midX = thesource.midX;
				this.midY = thesource.midY;
				this.deltaX = thesource.deltaX;
				this.deltaY = thesource.deltaY;
				this.controlOffsetX = thesource.controlOffsetX;
				this.controlOffsetY = thesource.controlOffsetY;
				this.controlX = thesource.controlX;
				this.controlY = thesource.controlY;
			}
			// The bend list is reset to hold just this connector's control point.
			bends.clear();
			bends.add(controlPoint);
		} else {
			initDefaults();
		}
	}

	public Connector createCopy(Connector connector) {
		return new CurvedConnector(connector);
	}

	private void initDefaults() {
		ratio = 1.0F;
		height = 30.0F;
		controlPoint = new BendPoint(this, 0.0, 0.0);
		bends.clear();
		bends.add(controlPoint);
		mode = MODE_FIXED_RATIO;
	}

	public void setMode(byte newMode) {
		if (mode != newMode) {
			mode = newMode;
			recalculate();
			notifyChanged();
		}
	}

	public byte getMode() {
		return mode;
	}

	public float getRatio() {
		return ratio;
	}

	/**
	 * Only stores the value; the geometry follows at the next recalculate, such as in hitTest or
	 * on a mode change.
	 */
	public void setRatio(float newRatio) {
		ratio = newRatio;
		notifyChanged();
	}

	public void setHeight(float newHeight) {
		height = newHeight;
		notifyChanged();
	}

	public float getHeight() {
		return height;
	}

	public int getControlCount() {
		return 1;
	}

	/**
	 * The single bend cannot be added, found, inserted or removed, so these methods return null or
	 * do nothing.
	 */
	public BendPoint addBend(double x, double y, BendPoint ref, int offset) {
		return null;
	}

	public void insertBend(BendPoint bp, BendPoint ref, int offset) {
	}

	public BendPoint findBendAt(double x, double y) {
		return null;
	}

	public BendPoint removeBend(BendPoint bp) {
		return null;
	}

	/**
	 * Turns a drag to (x, y) into a new height or ratio, signed by the side of the start-end line
	 * the point is on; start (0,0), end (100,0) and a point 25 from the line give ratio 1 or -1.
	 */
	public void moveBend(BendPoint bendPoint, double x, double y) {
		double dist = Line2D.ptLineDist(
			startX, startY, endX, endY, x, y);

		// ptLineDist may yield NaN; fall back to the distance from the start point
		if (Double.isNaN(dist)) {
			dist = (float)Math.sqrt(
				(startX - x) * (startX - x) + (startY - y) * (startY - y));
		}
		int parallelLocation = Line2D.relativeCCW(startX, startY, endX, endY, x, y);

		if (!bendPoint.isDefined())
			return;
		
		// A drag has no effect while either endpoint is connected.
		if ((getEndEndpoint().isConnected()) || (getStartEndpoint().isConnected())) {
			return;
		}

		double length = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		switch (mode) {
			case MODE_FIXED_HEIGHT :
				// relativeCCW gives 0 for a point on the line, and the height is then left
				// unsigned.
				if (parallelLocation != 0)
					height = ((float)parallelLocation * (float)dist);
				else
					height = (float)dist;
				break;
			case MODE_FIXED_RATIO:
				// A zero-length line leaves the ratio unchanged rather than dividing by zero.
				if (length > 0.0)
					ratio = ((float)parallelLocation * (float)(4.0 * dist / length));
				break;
			default:
				break;
		}
		recalculate();
		notifyChanged();
	}

	private void recalculate() {
		// Nothing is computed until a start element with a figure exists.
		if ((getStartElement() == null) || (getStartElement().getFigure() == null))
			return;

		Endpoint startEndpoint = getStartEndpoint();
		Endpoint endEndpoint = getEndEndpoint();
		PortLocator startLocator = getStartLocator();
		PortLocator endLocator = getEndLocator();

		startX = (float)startLocator.getX(startEndpoint);
		startY = (float)startLocator.getY(startEndpoint);
		endX = (float)endLocator.getX (endEndpoint);
		endY = (float)endLocator.getY(endEndpoint);
		deltaX = endX - startX;
		deltaY = endY - startY;

		midX = startX + deltaX / 2.0F;
		midY = startY + deltaY / 2.0F;

		double length;
		switch (mode) {
			case MODE_FIXED_HEIGHT :
				length = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
				if (length > 0.0) {
					// The offset is the perpendicular (deltaY, -deltaX) scaled to length height;
					// the ratio is then multiplied by four to match fixed-ratio mode.
					ratio = (float)(height / length);
					controlOffsetX = ratio * deltaY;
					controlOffsetY = -ratio * deltaX;
					ratio *= 4.0F;
				} else {
					controlOffsetX = 0.0f;
					controlOffsetY = 0.0f;
				}
				break;
			case MODE_FIXED_RATIO :
				// Example: start (0,0), end (100,0) and ratio 1 give offset (0,-25) and height 25;
				// a negative ratio yields a negative height.
				controlOffsetX = ((deltaY * ratio / 4.0F));
				controlOffsetY = ((-deltaX * ratio / 4.0F));
				height = (float)Math.sqrt(controlOffsetX * controlOffsetX + controlOffsetY * controlOffsetY);
				if (ratio < 0.0F)
					height = -height;
				break;
			default:
				break;
		}
		// The control is twice the offset from the midpoint, so the curve passes through the bend:
		// midpoint (50,0) and offset (0,-25) give bend (50,-25) and control (50,-50), and at t=0.5
		// the curve's y is 0.25*0 + 0.5*(-50) + 0.25*0 = -25.
		controlPoint.x = midX + controlOffsetX;
		controlPoint.y = midY + controlOffsetY;
		controlX = ((float)(controlPoint.getX() + controlOffsetX));
		controlY = ((float)(controlPoint.getY() + controlOffsetY));
	}

	protected byte hitTest(Point2D start, Point2D end) {
		// Recalculating first makes the flattened curve follow the current endpoint positions.
		recalculate();

		GeneralPath curve = new GeneralPath(GeneralPath.WIND_NON_ZERO, 5);
		curve.moveTo(startX, startY);
		curve.quadTo(controlX, controlY, endX, endY);
		// Flatness 1.0 turns the curve into line segments that stay within one unit of it.
		PathIterator pi = curve.getPathIterator(null, 1.0);

		// The first segment is the move to the start point; each later one is a line end appended
		// to the path.
		float coords[] = Scratch.get().coords;
		pi.currentSegment(coords);
		pi.next();
		path.reset();
		path.moveTo(coords[0], coords[1]);
		for (; !pi.isDone(); pi.next()) {
			pi.currentSegment(coords);
			path.lineTo(coords[0], coords[1]);
		}
		// the flattened path is handed over, and a fresh path is stored for the next use
		return HitTester.hitTest(this, path, path = new GeneralPath(GeneralPath.WIND_NON_ZERO, getBendCount() + 4), start, end);
	}

	public static Map getModeNames() {
		// A new map is built on each call, keyed by the boxed mode byte.
		Map modeNames = new HashMap(5);
		modeNames.put(new Byte(CurvedConnector.MODE_FIXED_RATIO), "Fixed Ratio");
		modeNames.put(new Byte(CurvedConnector.MODE_FIXED_HEIGHT), "Fixed Height");
		return modeNames;
	}

	// ----------

	public void writeState(ObjectOutputStream out) throws IOException {
		// version id
		out.writeByte(0x01);

		// Mode, ratio and height follow the superclass state, and readState reads them back in
		// this same order.
		super.writeState(out);
		out.writeByte(mode);
		out.writeFloat(ratio);
		out.writeFloat(height);
	}

	public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
		int version = in.readByte();
		switch (version) {
			case 0x00 :
				// Version 0x00 has one extra byte here, which is read and discarded.
				in.readByte();
				// fall through, the rest is read as in version 0x01
			case 0x01 :
				super.readState(in);
				byte tmpMode = in.readByte();
				ratio = in.readFloat();
				height = in.readFloat();
				// set last to have fields initialized
				setMode(tmpMode);
				break;
			default :
				throw new InvalidDataException();
		}
		// setMode recalculates only when the mode changes, so this call refreshes the geometry in
		// every case.
		recalculate();
		notifyChanged();
	}
}
