/*
 * Lets the user drag single segments of an edge's orthogonal path with the mouse. A left press
 * turns the hit bend or edge into a list of SegmentPair objects, each joining two SegmentEnd
 * values (bend ends or port ends), and inserts new bends when a segment has to be split; while
 * doing so it narrows a PointClamp to the bounds of the end nodes. Each drag snaps and clamps the
 * pointer, then moves every pair by the offset from the press point, either directly or with a
 * PathEditor that holds the pairs and per-port actions. Release applies the final drag, tidies and
 * optionally normalizes the path, clears the gesture state and returns to the parent mode,
 * removing the listeners added on press. Static helpers reshape the bend list into alternating
 * horizontal and vertical segments.
 */
package app.connector;

import app.geom.Point2;
import app.geom.Segment2;
import app.reflect.Edge;
import app.graph.EdgeIterator;
import app.connector.EdgeList;
import app.graph.GraphListener;
import app.util.ConstantValue;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Gesture state (currentPath, segmentPairs, pointClamp, pressPoint) is set in mousePressedLeft,
 * read by every drag, and reset by mouseReleasedLeft or finishEditing.
 */
public class OrthogonalEdgeEditMode extends BaseEditMode {

	/**
	 * Path whose segments are being moved.
	 */
	private Connector currentPath;
	/**
	 * Length in path units below which isStraightAllowed drops bends at either end of the path.
	 */
	private static final double MIN_SEGMENT_LENGTH = 3d;
	/**
	 * When true, the bends belonging to the collected pairs are marked selected during the press.
	 */
	private boolean smoothBends = true;
	/**
	 * When true, a hit on the first or last segment, or on an edge without bends, inserts new
	 * bends even without the modifier held.
	 */
	private boolean straightAllowed = true;
	/**
	 * Filled by bendHit on press and moved on each drag; an empty list after the press hands
	 * control straight back to the parent mode.
	 */
	private List segmentPairs = new ArrayList(3);
	private PathEditor editor;
	/**
	 * When true, the press clears the current bend selection before selecting the hit edge.
	 */
	private boolean deselectBends = true;
	/**
	 * When true, the press clears the current edge selection before selecting the hit edge.
	 */
	private boolean deselectEdges = true;
	/**
	 * When false, or when getEditor yields null, dragSegments checks each move itself through a
	 * SegmentDrag.
	 */
	private boolean editorEnabled = true;
	/**
	 * Origin of every drag offset: moves are measured from here, not from the previous drag
	 * position.
	 */
	private Point2 pressPoint;
	/**
	 * Bounds narrowed by constrainToPort during the press; a new instance is made on every press
	 * so bounds from a previous gesture are dropped.
	 */
	private PointClamp pointClamp = new PointClamp();
	/**
	 * When true, release also runs normalizePath on the edited path.
	 */
	private boolean reverseOnRelease;
	/**
	 * Latest pointer position, reused by cancelEditing to replay a release at that spot.
	 */
	private double lastX;
	private double lastY;
	/**
	 * Added to the graph on press only while null, then removed and nulled in reactivateParent.
	 */
	private GraphListener bendCreator;
	/**
	 * Built once, so the same instance that is added on press can be removed in reactivateParent.
	 */
	private PropertyChangeListener graphListener;

	public OrthogonalEdgeEditMode() {
		this.graphListener = new EditorPropertyListener( this );
	}

	public boolean isReverseOnRelease() {
		return reverseOnRelease;
	}

	public void setReverseOnRelease( boolean reverseOnRelease ) {
		this.reverseOnRelease = reverseOnRelease;
	}

	public boolean isDeselectBends() {
		return deselectBends;
	}

	public void setDeselectBends( boolean deselectBends ) {
		this.deselectBends = deselectBends;
	}

	public boolean isDeselectEdges() {
		return deselectEdges;
	}

	public void setDeselectEdges( boolean deselectEdges ) {
		this.deselectEdges = deselectEdges;
	}
	
	/**
	 * Bits tested against the event modifiers by hasModifier; the default is 2.
	 */
	private int modifierMask = 2;
	
	public int getModifierMask() {
		return modifierMask;
	}

	public void setModifierMask( int modifierMask ) {
		this.modifierMask = modifierMask;
	}
	
	protected boolean hasModifier( MouseEvent event ) {
		// A null event counts as no modifier; otherwise any shared bit between the event modifiers
		// and the mask counts.
		return event != null && ( event.getModifiers() & getModifierMask() ) != 0;
	}
			
	public PathEditor getEditor() {
		// Created lazily on first access through createEditor, which a subclass may override.
		if ( editor == null )
			editor = createEditor();
		return editor;
	}
	
	public void setEditor( PathEditor editor ) {
		// The old editor is disposed before it is replaced; passing null makes the next getEditor
		// call build a fresh one.
		if ( this.editor != null )
			this.editor.dispose();
		this.editor = editor;
	}
	
	public boolean isEditorEnabled() {
		return editorEnabled;
	}

	public void setEditorEnabled( boolean editorEnabled ) {
		this.editorEnabled = editorEnabled;
	}

	protected PathEditor createEditor() {
		// The editor starts hidden and focusable, and cannot be selected or moved.
		PathEditor pathEditor = new PathEditor ( graph );
		pathEditor.setVisible( false );
		pathEditor.setEnabled( true );
		pathEditor.setSelectable( false );
		pathEditor.setFocusable( true );
		pathEditor.setOpaque( false );
		pathEditor.setMovable( false );
		return pathEditor;
	}
	
	/**
	 * Returns the straightAllowed flag; the static isStraightAllowed(Connector) is a separate
	 * method that reshapes a path.
	 */
	public boolean isStraightAllowedFlag() {
		return straightAllowed;
	}

	public void setStraightAllowed( boolean straightAllowed ) {
		this.straightAllowed = straightAllowed;
	}

	public boolean isSmoothBends() {
		return smoothBends;
	}

	public void setSmoothBends( boolean smoothBends ) {
		this.smoothBends = smoothBends;
	}
	
	public void mousePressedLeft( double xPos, double yPos ) {
		// Stored so that cancelEditing can replay a release here even when no drag happened.
		lastX = xPos;
		lastY = yPos;
		pressPoint = new Point2( xPos, yPos );
		HitInfo hit = getHitInfo( xPos, yPos );
		// Cleared before hit testing so a miss leaves no path from an earlier gesture.
		this.currentPath = null;
		BendPoint hitBend = hit.getHitBend();
		// This getEditor call also creates the editor lazily if needed.
		if ( isEditorEnabled() && getEditor() != null )
			getEditor().clear( graph );
		segmentPairs.clear();
		if ( deselectBends ) {
			// The iterator is read with next and moved on with advance in each pass.
			BendIterator bi = getGraph().selectedBends();
			while( bi.hasNext() ) {
				bi.next().setSelected( false );
				bi.advance();
			}
		}
		if ( deselectEdges ) {
			EdgeIterator ei = getGraph().selectedEdges();
			while( ei.hasNext() ) {
				getGraph().setSelected( ei.getEdge(), false );
				ei.advance();
			}
		}
		// A fresh clamp, so only the constrainToPort calls of this press restrict the drag.
		pointClamp = new PointClamp();
		Connector hitPath = null;
		// A hit bend takes precedence over a hit edge; only the hit edge is added to the
		// selection.
		if ( hitBend != null ) {
			getGraph().addSelection( new EdgeList( hitBend.getEdge() ).edges() );
			hitPath = getGraph().getRealizer( hitBend.getEdge() );
			// The bend overload may pick a different bend near the pointer or insert bends before
			// filling segmentPairs.
			bendHit( this.pointClamp, hitPath, hitBend, this.segmentPairs );
		} else {
			Edge hitEdge = hit.getHitEdge();
			if ( hitEdge != null ) {
				getGraph().addSelection( new EdgeList( hitEdge ).edges() );
				hitPath = getGraph().getRealizer( hitEdge );
				bendHit( this.pointClamp, hitPath, xPos, yPos, this.segmentPairs );
			}
		}
		// Nothing to move: hand back to the parent without entering editing state;
		// reactivateParent copes with bendCreator still being null.
		if ( this.segmentPairs.isEmpty() ) {
			this.currentPath = null;
			reactivateParent();
			return;
		}
		this.currentPath = hitPath;
		if ( getEditor() != null && isEditorEnabled() ) {
			getEditor().clear( graph );
			// Ends are gathered into sets so that one end object shared by two pairs, such as the
			// hit bend that the bend overload puts first in both pairs, is passed only once.
			Set nodeEnds = new HashSet();
			Set bendEnds = new HashSet();
			SegmentPair pair;
			for ( Iterator it = this.segmentPairs.iterator(); it.hasNext(); ) {
				pair = (SegmentPair)it.next();
				if ( pair.getFirst() instanceof BendEnd ) {
					bendEnds.add( pair.getFirst() );
				} else if ( pair.getFirst() instanceof NodeEnd ) {
					nodeEnds.add( pair.getFirst() );
				}
				if ( pair.getSecond() instanceof BendEnd ) {
					bendEnds.add( pair.getSecond() );
				} else if ( pair.getSecond() instanceof NodeEnd ) {
					nodeEnds.add( pair.getSecond() );
				}
			}
			getEditor().setSelection( pressPoint, Collections.EMPTY_SET, bendEnds, nodeEnds, ConstantValue.of( null ) );
			// stays true when no movable port end was found
			boolean mark = true;
			SegmentEnd segment;
			for ( Iterator it = this.segmentPairs.iterator(); it.hasNext(); ) {
				pair = (SegmentPair)it.next();
				getEditor().add( pair );
				// Direction is 1 for a vertical pair, 0 for a horizontal one and -1 otherwise, and
				// is handed to each port action.
				byte direction = getSegmentDirection( pair );
				segment = pair.getSecond();
				// Each movable port end at either side of a pair gets its own PortEndAction in the
				// editor.
				if ( segment instanceof PortEnd ) {
					PortEnd port = (PortEnd)segment;
					if ( port.isMovable() ) {
						getEditor().add( createAdjustedSegment( port, direction ) );
						mark = false;
					}
				}
				segment = pair.getFirst();
				if ( segment instanceof PortEnd ) {
					PortEnd port = (PortEnd)segment;
					if ( port.isMovable() ) {
						getEditor().add( createAdjustedSegment( port, direction ) );
						mark = false;
					}
				}
			}
			// With no movable port end, a ResetBendsAction is added instead.
			if ( mark ) {
				getEditor().add( new ResetBendsAction( this, Double.MAX_VALUE ) );
			}
		}
		// The bend listener is registered at most once per gesture; the property listener is added
		// on each press that reaches this point.
		if ( bendCreator == null ) {
			bendCreator = new BendCreatorListener ( this );
			getGraph().addListener( bendCreator );
		}
		graph.addPropertyChangeListener( "Graph2D", graphListener );
		// The editing flag is what lets cancelEditing commit the gesture later.
		setEditing( true );
	}

	public void cancelEditing() {
		// Only an active gesture is replayed; the release at the last pointer position applies the
		// last drag and tidies the path just as a real release would.
		if ( isEditing() ) {
			mouseReleasedLeft( lastX, lastY );
		}
	}

	/**
	 * Unlike mouseReleasedLeft, this applies no final drag and neither tidies nor normalizes the
	 * path; it only disposes the editor and clears the gesture state.
	 */
	private void finishEditing() {
		if ( getEditor() != null && isEditorEnabled() )
			getEditor().dispose();
		setEditing( false );
		this.currentPath = null;
		this.segmentPairs.clear();
		reactivateParent();
	}

	public void reactivateParent() {
		// bendCreator is removed only if it was registered; the property listener is removed
		// unconditionally.
		if ( bendCreator != null ) {
			getGraph().removeListener( bendCreator );
			bendCreator = null;
		}
		graph.removePropertyChangeListener( "Graph2D", graphListener );
		super.reactivateParent();
	}

	private EditAction createAdjustedSegment( PortEnd portEnd, byte direction ) {
		return new PortEndAction( this, Double.MAX_VALUE, portEnd, direction );
	}

	protected Connector getCurrentPathHit() {
		return this.currentPath;
	}

	/**
	 * Collects the segments adjacent to the bend that was hit, inserting bends where needed.
	 * @return the bend that was hit
	 */
	protected BendPoint bendHit( PointClamp constraints, Connector path, BendPoint bend, Collection pairsToAddTo ) {
		// The pointer position is taken from pointerEvent in local coordinates, so the bend chosen
		// below depends on where the pointer is, not only on the bend passed in.
		double eventX = graph.toLocalX( pointerEvent.getX() );
		double eventY = graph.toLocalY( pointerEvent.getY() );
		// isStraightAllowed reshapes the path before any index is read, and its result decides
		// which bend indices count as vertical.
		boolean mode = isStraightAllowed( path );
		BendPoint nearest = path.getFirstBend();
		double distance = Double.MAX_VALUE, candidateDistance;
		for ( int i = 0; i < path.getBendCount(); i++ ) {
			BendPoint candidate = path.getBend( i );
			if ( ( candidateDistance = Point2.distance( eventX, eventY, candidate.getX(), candidate.getY() ) ) < distance ) {
				nearest = candidate;
				distance = candidateDistance;
			}
		}
		// Any bend within 10 units of the pointer replaces the passed bend; otherwise the nearest
		// segment is split, and a segment index of 0 or less keeps the passed bend.
		if ( distance < 10 )
			bend = nearest;
		else {
			int segment = path.indexOfNearest( eventX, eventY );
			if ( segment > 0 ) {
				// An index past the last bend means the segment into the target; both new bends
				// sit on the current last bend, so the shape is unchanged until the drag pulls
				// them apart, and the first new bend becomes the dragged one.
				if ( segment > path.getBendCount() - 1 ) {
					// nearest segment is the last one: append two bends
					Point2 lastPoint = getPathPoint( path, path.getBendCount() );
					bend = path.addBend( lastPoint.getX(), lastPoint.getY() );
					path.addBend( path.getLastBend().getX(), path.getLastBend().getY() );
				} else {
					BendPoint next = path.getBend( segment );
					// Two bends are created at the position of the bend ending the nearest
					// segment, relative to that bend; the first one is dragged.
					bend = path.createBend( next.getX(), next.getY(), next, 1 );
					path.createBend( next.getX(), next.getY(), next, 1 );
				}
			}
		}
		if ( bend != null && this.smoothBends )
			bend.setSelected( true );
		if ( bend != null ) {
			int bendIndex = indexOfBend( path, bend );
			// fromFirst means the bend has a bend before it and toLast that it has one after it;
			// otherwise that neighbour is the source or target port.
			boolean fromFirst = bendIndex > 0;
			boolean toLast = bendIndex < path.getBendCount() - 1;
			// Orientation follows index parity: with mode true odd indices are vertical, with mode
			// false even ones are. Example: mode true, bendIndex 1 gives bendIsVertical true, so
			// the previous end snaps HORIZONTAL and the next one VERTICAL.
			boolean bendIsVertical = mode == ( bendIndex % 2 == 1 );
			boolean stub = !bendIsVertical;
			// The hit bend joins two perpendicular segments, so it may move on both axes.
			BendEnd bendEnd = new BendEnd( bend, new Point2( bend.getX(), bend.getY() ), SnapUtils.BOTH );
			if ( fromFirst ) {
				BendPoint previous = path.getBend( bendIndex - 1 );
				BendEnd previousEnd = new BendEnd( previous, new Point2( previous.getX(), previous.getY() ), bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
				pairsToAddTo.add( new SegmentPair( bendEnd, previousEnd ) );
			} else {
				// At the source end the pair uses the source port, and the clamp is narrowed so
				// the port stays within the source node.
				PortEnd previousEnd = new PortEnd( PortUtil.sourcePort( path ), path.getSourceLocator(), getPathPoint( path, 0 ), bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
				constrainToPort( constraints, eventX, eventY, path.getSourceEndpoint(), path.getSourceLocator(), !bendIsVertical, bendIsVertical );
				pairsToAddTo.add( new SegmentPair( bendEnd, previousEnd ) );
			}
			if ( toLast ) {
				BendPoint next = path.getBend( bendIndex + 1 );
				// stub is the opposite of bendIsVertical, so the next neighbour always gets the
				// orientation opposite to the previous one.
				BendEnd nextEnd = new BendEnd( next, new Point2( next.getX(), next.getY() ), stub ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
				pairsToAddTo.add( new SegmentPair( bendEnd, nextEnd ) );
			} else {
				PortEnd targetPort = new PortEnd( PortUtil.targetPort( path ), path.getTargetLocator(), getPathPoint( path, path.getBendCount() + 1 ), stub ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
				constrainToPort( constraints, eventX, eventY, path.getTargetEndpoint(), path.getTargetLocator(), !stub, stub );
				pairsToAddTo.add( new SegmentPair( bendEnd, targetPort ) );
			}
		}
		// Views are repainted to show any inserted or selected bends.
		getGraph().updateViews();
		return bend;
	}

	/**
	 * Collects the segments to move when an edge was hit away from its bends.
	 */
	protected void bendHit( PointClamp constraints, Connector path, double eventX, double eventY, Collection pairsToAddTo ) {
		// Checked again after isStraightAllowed, which can itself add bends to a path that had
		// none.
		boolean mode = isStraightAllowed( path );
		if ( path.getBendCount() == 0 ) {
			bendHit( constraints, path, eventX, eventY, pairsToAddTo, mode );
			return;
		}
		// Forcing at least 1 makes the source segment share the handling of the segment ending at
		// the first bend, so the ip >= 1 test below always holds.
		int ip = Math.max( 1, path.indexOfNearest( eventX, eventY ) );
		// Snapped pointer coordinates place any new bends.
		double snappedX = snapX( eventX );
		double snappedY = snapY( eventY );
		// Parity rule: with mode true an even ip means the hit segment ends at a vertical bend.
		boolean bendIsVertical = mode == ( ip % 2 == 0 );
		byte orientation = bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL;
		BendPoint firstBend = null, secondBend = null, thirdBend = null;
		if ( ip >= 1 ) {
			if ( ip > path.getBendCount() ) {
				// nearest segment ends at the target
				if ( straightAllowed || isModifierPressed( pointerEvent ) ) {
					Point2 lastPoint = getPathPoint( path, path.getBendCount() + 2 );
					if ( !bendIsVertical ) {
						firstBend = path.addBend( snappedX, lastPoint.y );
						orientation = SnapUtils.BOTH;
						secondBend = path.addBend( snappedX, lastPoint.y );
						thirdBend = path.getBend( indexOfBend( path, firstBend ) - 1 );
					} else {
						firstBend = path.addBend( lastPoint.x, snappedY );
						orientation = SnapUtils.BOTH;
						secondBend = path.addBend( lastPoint.x, snappedY );
						thirdBend = path.getBend( indexOfBend( path, firstBend ) - 1 );
					}
				} else {
					// Without splitting, the last bend and the target port move together, limited
					// to the bounds of the target node.
					BendEnd lastBendSegment = new BendEnd( path.getLastBend(), getPathPoint( path, path.getBendCount() ), bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
					PortEnd targetPort = new PortEnd( PortUtil.targetPort( path ), path.getTargetLocator(), getPathPoint( path, path.getBendCount() + 1 ), bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
					constrainToPort( constraints, snappedX, snappedY, path.getTargetEndpoint(), path.getTargetLocator(), !bendIsVertical, bendIsVertical );
					pairsToAddTo.add( new SegmentPair( lastBendSegment, targetPort ) );
				}
			} else {
				BendPoint lastBend = path.getBend( ip - 1 );
				// Splits the segment when the modifier is held, or when it is the source segment
				// and straightAllowed is set; && binds tighter than ||.
				if ( isModifierPressed( pointerEvent ) || ip == 1 && straightAllowed ) {
					// For the source segment the two new bends are created relative to bend 0, and
					// that existing bend becomes the far end of the dragged segment.
					if ( ip == 1 ) {
						Point2 firstPoint = getPathPoint( path, ip );
						if ( !bendIsVertical ) {
							secondBend = path.createBend( snappedX, firstPoint.y, lastBend, 1 );
							orientation = SnapUtils.BOTH;
							firstBend = path.createBend( snappedX, firstPoint.y, lastBend, 1 );
							thirdBend = lastBend;
						} else {
							secondBend = path.createBend( firstPoint.x, snappedY, lastBend, 1 );
							orientation = SnapUtils.BOTH;
							firstBend = path.createBend( firstPoint.x, snappedY, lastBend, 1 );
							thirdBend = lastBend;
						}
					} else {
						Point2 lastPoint = getPathPoint( path, ip );
						if ( !bendIsVertical ) {
							firstBend = path.createBend( snappedX, lastPoint.y, lastBend, 1 );
							orientation = SnapUtils.BOTH;
							secondBend = path.createBend( snappedX, lastPoint.y, lastBend, 1 );
							thirdBend = path.getBend( indexOfBend( path, firstBend ) - 1 );
						} else {
							firstBend = path.createBend( lastPoint.x, snappedY, lastBend, 1 );
							orientation = SnapUtils.BOTH;
							secondBend = path.createBend( lastPoint.x, snappedY, lastBend, 1 );
							thirdBend = path.getBend( indexOfBend( path, firstBend ) - 1 );
						}
					}
				} else if ( ip > 1 ) {
					firstBend = lastBend;
					thirdBend = path.getBend( ip - 2 );
					secondBend = null;
				} else {
					// nearest segment starts at the source
					BendEnd firstBendSegment = new BendEnd( path.getFirstBend(), getPathPoint( path, 1 ), bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
					constrainToPort( constraints, snappedX, snappedY, path.getSourceEndpoint(), path.getSourceLocator(), !bendIsVertical, bendIsVertical );
					PortEnd sourcePort = new PortEnd( PortUtil.sourcePort( path ), path.getSourceLocator(), getPathPoint( path, 0 ), bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
					pairsToAddTo.add( new SegmentPair( firstBendSegment, sourcePort ) );
				}
			}
		}
		// The dragged end snaps BOTH when it was just inserted, else by the parity orientation;
		// the far end keeps that orientation and the coincident partner takes the other one.
		if ( firstBend != null ) {
			BendEnd end = new BendEnd( firstBend, new Point2( firstBend.getX(), firstBend.getY() ), orientation );
			if ( thirdBend != null ) {
				BendEnd thirdEnd = new BendEnd( thirdBend, new Point2( thirdBend.getX(), thirdBend.getY() ), bendIsVertical ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL );
				pairsToAddTo.add( new SegmentPair( end, thirdEnd ) );
			}
			if ( secondBend != null ) {
				BendEnd secondEnd = new BendEnd( secondBend, new Point2( secondBend.getX(), secondBend.getY() ), bendIsVertical ? SnapUtils.VERTICAL : SnapUtils.HORIZONTAL );
				pairsToAddTo.add( new SegmentPair( end, secondEnd ) );
			}
		}
		// collectBends skips port ends, so only bends are selected.
		if ( this.smoothBends && !pairsToAddTo.isEmpty() ) {
			for ( Iterator it = collectBends( pairsToAddTo ).iterator(); it.hasNext(); )
				((BendPoint)it.next()).setSelected( true );
		}
		getGraph().updateViews();
	}

	/**
	 * Handles a hit on an edge without bends.
	 */
	private void bendHit(	PointClamp constraints, Connector path,
			double eventX, double eventY, Collection pairsToAddTo, boolean mode ) {
		// With no bends, path points 0 and 1 are the source and target points.
		Point2 firstPoint = getPathPoint( path, 0 );
		Point2 lastPoint = getPathPoint( path, 1 );
		BendPoint firstBend, secondBend;
		double dx = firstPoint.x - lastPoint.x;
		double dy = firstPoint.y - lastPoint.y;
		// A non-vertical edge is tested first, so a diagonal edge moves as a VERTICAL pair;
		// coincident end points add no pair, and the press then falls back to the parent.
		if ( !straightAllowed && !isModifierPressed( pointerEvent ) ) {
			// no new bends: move the whole edge between its ports
			if ( dx != 0 ) {
				constrainToPort( constraints, eventX, eventY, path.getSourceEndpoint(), path.getSourceLocator(), true, false );
				constrainToPort( constraints, eventX, eventY, path.getTargetEndpoint(), path.getTargetLocator(), true, false );
				PortEnd sourceEnd = new PortEnd( PortUtil.sourcePort( path ), path.getSourceLocator(), getPathPoint( path, 0 ), SnapUtils.VERTICAL );
				PortEnd targetEnd = new PortEnd( PortUtil.targetPort( path ), path.getTargetLocator(), getPathPoint( path, 1 ), SnapUtils.VERTICAL );
				pairsToAddTo.add( new SegmentPair( sourceEnd, targetEnd ) );
				return;
			}
			if ( dy != 0 ) {
				constrainToPort( constraints, eventX, eventY, path.getSourceEndpoint(), path.getSourceLocator(), false, true );
				constrainToPort( constraints, eventX, eventY, path.getTargetEndpoint(), path.getTargetLocator(), false, true );
				PortEnd sourceEnd = new PortEnd( PortUtil.sourcePort( path ), path.getSourceLocator(), getPathPoint( path, 0 ), SnapUtils.HORIZONTAL );
				PortEnd targetEnd = new PortEnd( PortUtil.targetPort( path ), path.getTargetLocator(), getPathPoint( path, 1 ), SnapUtils.HORIZONTAL );
				pairsToAddTo.add( new SegmentPair( sourceEnd, targetEnd ) );
				return;
			}
			return;
		}
		// The edge is split into a U of four bends around the pointer. Example: source (0,0),
		// target (100,0), pointer (40,20) gives bx 20, sx 70 and bends (20,0), (20,20), (70,20),
		// (70,0); the middle two form the dragged pair.
		if ( Math.abs( dx ) > Math.abs( dy ) ) {
			double bx = ( firstPoint.x + eventX ) * 0.5;
			double sx = ( lastPoint.x + eventX ) * 0.5;
			path.addBend( bx, firstPoint.y );
			firstBend = path.addBend( bx, eventY );
			secondBend = path.addBend( sx, eventY );
			path.addBend( sx, lastPoint.y );
		} else {
			double by = ( firstPoint.y + eventY ) * 0.5;
			double sy = ( lastPoint.y + eventY ) * 0.5;
			path.addBend( firstPoint.x, by );
			firstBend = path.addBend( eventX, by );
			secondBend = path.addBend( eventX, sy );
			path.addBend( lastPoint.x, sy );
		}
		// Both new ends get the same orientation, chosen by mode.
		BendEnd firstSegment = new BendEnd( firstBend, new Point2( firstBend.getX(), firstBend.getY() ), mode ? SnapUtils.VERTICAL : SnapUtils.HORIZONTAL );
		BendEnd secondSegment = new BendEnd( secondBend, new Point2( secondBend.getX(), secondBend.getY() ), mode ? SnapUtils.VERTICAL : SnapUtils.HORIZONTAL );
		pairsToAddTo.add( new SegmentPair( firstSegment, secondSegment ) );
		if ( this.smoothBends ) {
			firstBend.setSelected( true );
			secondBend.setSelected( true );
		}
		getGraph().updateViews();
	}

	/**
	 * Narrows the given constraints so that the moved segment stays within the bounds of the endpoint.
	 * @param clampedX narrow the y range
	 * @param clampedY narrow the x range
	 */
	private void constrainToPort( PointClamp constraints, double eventX, double eventY, Endpoint endpoint,  PortLocator locator, boolean clampedX, boolean clampedY ) {
		// The range is the node's extent shifted by the pointer's offset from the port,
		// intersected with the current range. Example: node y 100, height 40, port y 120, pointer
		// y 125 gives dy 5 and a y range of 105 to 145, so a pointer at 105 puts the port on the
		// node's top.
		if ( clampedX ) {
			double dy = eventY - locator.getY( endpoint );
			constraints.setMinY( Math.max( constraints.getMinY(), endpoint.getY() + dy ) );
			constraints.setMaxY( Math.min( constraints.getMaxY(), endpoint.getY() + endpoint.getHeight() + dy ) );
		}
		if ( clampedY ) {
			double dx = eventX - locator.getX( endpoint );
			constraints.setMinX( Math.max( constraints.getMinX(), endpoint.getX() + dx ) );
			constraints.setMaxX( Math.min( constraints.getMaxX(), endpoint.getX() + endpoint.getWidth() + dx ) );
		}
	}

	private Collection collectBends( Collection pairsToAddTo ) {
		// A set, so a bend shared by two pairs appears once; port ends are skipped.
		HashSet result = new HashSet();
		SegmentPair pair;
		for ( Iterator it = pairsToAddTo.iterator(); it.hasNext(); ) {
			pair = (SegmentPair)it.next();
			if ( pair.getFirst() instanceof BendEnd )
				result.add( ((BendEnd)pair.getFirst()).getBend() );
			if ( pair.getSecond() instanceof BendEnd )
				result.add( ((BendEnd)pair.getSecond()).getBend() );
		}
		return result;
	}

	private int indexOfBend( Connector path, BendPoint bend ) {
		// Matches by identity and returns -1 when the bend is not on the path.
		for ( int i = 0; i < path.getBendCount(); i++ ) {
			if ( path.getBend( i ) == bend )
				return i;
		}
		return -1;
	}

	public void mouseDraggedLeft( double xPos, double yPos ) {
		lastX = xPos;
		lastY = yPos;
		// The modifier turns snapping off: held means unsnapped.
		dragSegments( xPos, yPos, !hasModifier( dragEvent ) );
	}

	private void dragSegments( double xPos, double yPos, boolean snap ) {
		// With no pairs only the editor selection is refreshed.
		if ( segmentPairs.isEmpty() ) {
			if ( getEditor() != null && isEditorEnabled() ) 
				getEditor().updateSelection();
			return;
		}
		double eventLocalX = snapX( xPos );
		double eventLocalY = snapY( yPos );
		Point2D.Double point = new Point2D.Double( eventLocalX, eventLocalY );
		// Clamped again after grid snapping because the snapped point can leave the bounds.
		pointClamp.clamp( point );
		eventLocalX = point.x;
		eventLocalY = point.y;
		boolean apply = true;
		if ( getEditor() != null && isEditorEnabled() ) {
			// snap is true when the modifier is not held; only then is the point snapped to the
			// editor grid.
			if ( snap ) {
				Point2 snapped = getEditor().snapToGrid( new Point2( eventLocalX, eventLocalY ) );
				point = new Point2D.Double( snapped.x, snapped.y );
				pointClamp.clamp( point );
				eventLocalX = point.x;
				eventLocalY = point.y;
			} else {
				// Unsnapped with an editor, the clamped pointer is used as it is and only the
				// selection display is refreshed.
				getEditor().updateSelection();
			}
		} else {
			// Without an editor each pair is checked here; ddx and ddy are offsets from the press
			// point.
			double ddx = eventLocalX - pressPoint.x;
			double ddy = eventLocalY - pressPoint.y;
			SegmentDrag drag = new SegmentDrag( pressPoint, eventLocalX, eventLocalY );
			pairs:
			for ( Iterator iter = segmentPairs.iterator(); iter.hasNext(); ) {
				SegmentPair pair = (SegmentPair)iter.next();
				byte direction = getSegmentDirection( pair );
				Point2 first = null;
				// firstEnd holds the pair's second end and secondEnd its first; only movable port
				// ends are tested.
				SegmentEnd firstEnd = pair.getSecond();
				if ( firstEnd instanceof PortEnd && ( (PortEnd)firstEnd ).isMovable() ) {
					first = ( (PortEnd)firstEnd ).getPoint( ddx, ddy );
					// The port point is shifted along the segment's axis by its distance from the
					// press point before the clamp test; one port out of bounds invalidates the
					// whole drag.
					Point2 pSnap = offsetPoint( first, firstEnd.getPoint(), direction );
					if ( !pointClamp.isValid( pSnap.getX(), pSnap.getY() ) ) {
						drag.invalidate();
						break;
					}
				}
				Point2 second = null;
				SegmentEnd secondEnd = pair.getFirst();
				if ( secondEnd instanceof PortEnd && ( (PortEnd)secondEnd ).isMovable() ) {
					second = ( (PortEnd)secondEnd ).getPoint( ddx, ddy );
					Point2 pSnap = offsetPoint( second, secondEnd.getPoint(), direction );
					if ( !pointClamp.isValid( pSnap.getX(), pSnap.getY() ) ) {
						drag.invalidate();
						break;
					}
				}
				if ( first != null ) {
					if ( second != null ) {
						// When both ends are ports they must stay level on the segment's axis
						// within samePosition tolerance, and the drag moves by the mean of their
						// displacements. Example: shifts of 4 and 6 adjust the vertical value by
						// 5.
						switch ( direction ) {
							case 0: {
								if ( !samePosition( first.getY(), second.getY() ) ) {
									drag.invalidate();
									break pairs;
								}
								Point2 oldFirstPoint = firstEnd.getPoint();
								Point2 oldSecondPoint = secondEnd.getPoint();
								drag.vertical.adjust( ( first.getY() - oldFirstPoint.getY() + second.getY() - oldSecondPoint.getY() ) * 0.5 );
								if ( !drag.isValid() )
									break pairs;
								break;
							}
							case 1: {
								if ( !samePosition( first.getX(), second.getX() ) ) {
									drag.invalidate();
									break pairs;
								}
								Point2 oldFirstPoint = firstEnd.getPoint();
								Point2 oldSecondPoint = secondEnd.getPoint();
								drag.horizontal.adjust( ( first.getX() - oldFirstPoint.getX() + second.getX() - oldSecondPoint.getX() ) * 0.5 );
								if ( !drag.isValid() )
									break pairs;
								break;
							}
							default:
								break;
						}
						// Skips the single-port adjustment below.
						continue;
					}
					Point2 oldPoint = firstEnd.getPoint();
					// A single moving port adjusts the drag by its own displacement along the
					// direction.
					drag.adjust( first.getX() - oldPoint.getX(), first.getY() - oldPoint.getY(), direction );
					if ( !drag.isValid() )
						break;
				} else if ( second != null ) {
					Point2 oldPoint = secondEnd.getPoint();
					drag.adjust( second.getX() - oldPoint.getX(), second.getY() - oldPoint.getY(), direction );
					if ( !drag.isValid() )
						break;
				}
			}
			// An invalid drag leaves the path unchanged for this event; a valid one replaces the
			// pointer with the drag's values.
			apply = drag.isValid();
			eventLocalX = drag.horizontal.value();
			eventLocalY = drag.vertical.value();
		}
		if ( apply ) {
			// Every pair moves by the same offset measured from pressPoint.
			moveSegments( eventLocalX - pressPoint.x, eventLocalY - pressPoint.y, segmentPairs );
			getGraph().updateViews();
		}
	}

	private Point2 offsetPoint( Point2 first, Point2 pt, byte direction ) {
		// Horizontal (0) shifts y by pressPoint.y minus the end's y, vertical (1) shifts x
		// likewise, anything else is unchanged. Example: end y 120, press y 125, port y 130 gives
		// 135.
		switch ( direction ) {
			case 0:
				return new Point2( first.getX(), first.getY() + pressPoint.y - pt.getY() );
			case 1:
				return new Point2( first.getX() + pressPoint.x - pt.getX(), first.getY() );
			default:
				return first;
		}
	}

	private boolean samePosition( double a, double b ) {
		// The 0.1 tolerance is in view units when zoomed in: at scale 4 two values may differ by
		// up to 0.025; at scale 1 or below the tolerance is 0.1 in local units.
		return Math.abs( a - b ) * Math.max( 1.0, graph.getScale() ) <= 0.1d;
	}

	/**
	 * @return 1 for a vertical segment, 0 for a horizontal one, -1 otherwise
	 */
	static private byte getSegmentDirection( SegmentPair pair ) {
		// Coincident points give 1 if the ports differ, or 0 if only the sides differ; with the
		// same port and side the result is -1.
		byte direction = -1;
		SegmentEnd second = pair.getSecond();
		SegmentEnd first = pair.getFirst();
		// Comparisons are exact, so a pair that differs on both axes gives -1.
		double dx = second.getPoint().x - first.getPoint().x;
		double dy = second.getPoint().y - first.getPoint().y;
		if ( dx == 0 && ( dy != 0 || second.getPort() != first.getPort() ) ) {
			direction = 1;
		} else if ( dy == 0 && ( dx != 0 || second.getSide() != first.getSide() ) ) {
			direction = 0;
		}
		return direction;
	}

	private void moveSegments( double dx, double dy, List list ) {
		// Each pair moves in list order by the same offset.
		for ( int i = 0; i < list.size(); i++ ) {
			( (SegmentPair)list.get( i ) ).move( dx, dy );
		}
	}

	public void mouseReleasedLeft( double xPos, double yPos ) {
		// The final drag uses the release event's modifiers so the last pointer movement is
		// applied before the editor is disposed.
		super.mouseReleasedLeft( xPos, yPos );
		dragSegments( xPos, yPos, !hasModifier( releaseEvent ) );
		if ( getEditor() != null && isEditorEnabled() )
			getEditor().dispose();
		// Each distinct bend of the pairs is reported once to onBendMoved.
		for ( Iterator it = collectBends( this.segmentPairs ).iterator(); it.hasNext(); ) {
			BendPoint bend = (BendPoint)it.next();
			onBendMoved( bend, bend.getX(), bend.getY() );
		}
		if ( this.currentPath != null ) {
			// The path is tidied first, then normalized only when reverseOnRelease is set.
			tidyPath( this.currentPath );
			if ( reverseOnRelease ) {
				normalizePath( this.currentPath );
			}
			this.currentPath = null;
		}
		this.segmentPairs.clear();
		setEditing(false);
		reactivateParent();
	}

	public void mouseReleasedRight( double xPos, double yPos ) {
		// A right release commits the gesture exactly like a left release.
		mouseReleasedLeft( xPos, yPos );
	}

	/**
	 * @return the source point for index 0, the target point for an index past the last bend, else the bend before the index
	 */
	static private Point2 getPathPoint( Connector orthogonalPath, int endPointIndex ) {
		// Example with two bends: index 0 is the source point, 1 and 2 are the bends, and 3 or
		// more is the target point.
		DiagramGraph owner = (DiagramGraph)orthogonalPath.getEdge().getGraph();
		if ( endPointIndex < 1 ) {
			return owner.getSourcePoint( orthogonalPath.getEdge() );
		}
		if ( endPointIndex > orthogonalPath.getBendCount() ) {
			return owner.getTargetPoint( orthogonalPath.getEdge() );
		}
		BendPoint bend = orthogonalPath.getBend( endPointIndex - 1 );
		return new Point2( bend.getX(), bend.getY() );
	}

	/**
	 * Makes the path orthogonal, removing redundant bends and inserting missing ones.
	 */
	public static boolean isStraightAllowed( Connector path ) {
		// With fixed bends or a detached edge the path is left untouched and false is returned.
		if ( path.getFixedBendCount() > 0 || path.getEdge() == null || path.getEdge().getGraph() == null )
			return false;
		removeUndefinedPoints( path );
		// count is the number of path points, both end points included.
		int count = simplifyPath( path, path.getBendCount() + 2 );
		if ( path.getEdge().isOrthogonal() ) {
			// Two points: coincident or horizontal returns true, vertical returns false, and a
			// diagonal gets a corner at (source x, target y) so it starts vertically and returns
			// false.
			if ( count == 2 ) {
				Point2 p1 = getPathPoint( path, 0 );
				Point2 p2 = getPathPoint( path, 1 );
				if ( samePoint( p1, p2 ) ) {
					return true;
				}
				if ( p1.x == p2.x ) {
					return false;
				}
				if ( p1.y == p2.y ) {
					return true;
				}
				path.setCorner( p1.x, p2.y );
				return false;
			}
			// Three points: the bend is moved so the first segment follows its larger axis, and a
			// bend is appended to reach the target. Example: source (0,0), bend (10,50), target
			// (80,60) gives |dx| 10 < |dy| 50, bends (0,50) and (80,50), and returns false.
			if ( count == 3 ) {
				Point2 pm0 = getPathPoint( path, 0 );
				Point2 pm1 = getPathPoint( path, 1 );
				Point2 lastPoint = getPathPoint( path, 2 );
				double dx = pm1.x - pm0.x;
				double dy = pm1.y - pm0.y;
				if ( Math.abs( dx ) < Math.abs( dy ) ) {
					path.getBend( 0 ).setPosition( pm0.x, pm1.y );
					path.addBend( lastPoint.x, pm1.y );
					return false;
				}
				path.getBend( 0 ).setPosition( pm1.x, pm0.y );
				path.addBend( pm1.x, lastPoint.y );
				return true;
			}
		}
		if ( count > 2 ) {
			// trim tail
			Point2 lastPoint = getPathPoint( path, count - 1 );
			double distance = Point2.distance( getPathPoint( path, count - 2 ), lastPoint );
			while ( distance < MIN_SEGMENT_LENGTH && count > 2 ) {
				path.removeBend( path.getLastBend() );
				count--;
				distance = Point2.distance( getPathPoint( path, count - 2 ), lastPoint );
			}
		}
		if ( count > 2 ) {
			// trim head
			Point2 firstPoint = getPathPoint( path, 0 );
			double distance = Point2.distance( getPathPoint( path, 1 ), firstPoint );
			while ( distance < MIN_SEGMENT_LENGTH && count > 2 ) {
				path.removeBend( path.getFirstBend() );
				count--;
				distance = Point2.distance( getPathPoint( path, 1 ), firstPoint );
			}
		}
		Point2 source = getPathPoint( path, 0 );
		Point2 nextPoint = getPathPoint( path, 1 );
		Segment2 segment = new Segment2( nextPoint, source );
		// atMin is true when the first segment is more vertical than horizontal; the result, true
		// for a mostly horizontal start, is the mode callers use for index parity.
		boolean atMin = Math.abs( segment.getDx() ) < Math.abs( segment.getDy() );
		boolean result = !atMin;
		// The first bend is aligned with the source on the axis just chosen.
		if ( count > 2 ) {
			BendPoint first = path.getFirstBend();
			if ( atMin ) {
				first.setPosition( source.x, first.getY() );
			} else {
				first.setPosition( first.getX(), source.y );
			}
			source = new Point2( first.getX(), first.getY() );
			atMin = !atMin;
		}
		// Each bend is aligned with the previous point, alternating axes; atMin tells whether the
		// current segment must be vertical.
		for ( int i = 1; i < path.getBendCount(); i++ ) {
			BendPoint bend = path.getBend( i );
			Point2 current = new Point2( bend.getX(), bend.getY() );
			segment = new Segment2( current, source );
			// A bend already in line with the previous point makes that previous bend redundant,
			// and i is stepped back to check the same position again.
			if ( segment.getDy() == 0 && atMin || segment.getDx() == 0 && !atMin ) {
				// bend already in line: drop the previous one
				path.removeBend( path.getBend( i - 1 ) );
				source = current;
				count--;
				i--;
				continue;
			}
			// (|dx| > |dy|) == atMin means the segment runs mostly along the wrong axis, so a
			// corner bend is inserted and i and count grow to match.
			if ( Math.abs( segment.getDx() ) > Math.abs( segment.getDy() ) == atMin ) {
				BendPoint newBend = path.createBend( 0, 0, bend, 1 );
				i++;
				count++;
				if ( atMin ) {
					newBend.setPosition( source.x, bend.getY() );
				} else {
					newBend.setPosition( bend.getX(), source.y );
				}
				source = new Point2( bend.getX(), bend.getY() );
				atMin = !atMin;
			}
			if ( atMin ) {
				bend.setPosition( source.x, bend.getY() );
			} else {
				bend.setPosition( bend.getX(), source.y );
			}
			source = new Point2( bend.getX(), bend.getY() );
			atMin = !atMin;
		}
		source = getPathPoint( path, count - 2 );
		Point2 lastPoint = getPathPoint( path, count - 1 );
		segment = new Segment2( lastPoint, source );
		// && binds tighter than ||: the last segment runs along the axis the alternation forbids,
		// so the last bend is dropped, except with three points whose two segments have a positive
		// dot product, where a duplicate bend is added instead.
		if ( segment.getDy() == 0 && atMin || segment.getDx() == 0 && !atMin && count > 2 ) {
			if ( count == 3 ) {
				Point2 pm1 = getPathPoint( path, count - 3 );
				Segment2 segment2 = new Segment2( pm1, source );
				if ( segment2.getDy() * segment.getDy() + segment2.getDx() * segment.getDx() > 0 ) {
					path.addBend( source.getX(), source.getY() );
					count++;
					return result;
				}
			}
			path.removeBend( path.getLastBend() );
			count--;
			source = getPathPoint( path, count - 2 );
			segment = new Segment2( lastPoint, source );
		}
		double length = segment.getLength();
		// Removes bends until the final segment reaches MIN_SEGMENT_LENGTH or none remain,
		// flipping atMin with each removal.
		while ( length < MIN_SEGMENT_LENGTH && path.getBendCount() > 0 ) {
			path.removeBend( path.getLastBend() );
			count--;
			source = getPathPoint( path, count - 2 );
			lastPoint = getPathPoint( path, count - 1 );
			segment = new Segment2( lastPoint, source );
			length = segment.getLength();
			atMin = !atMin;
		}
		if ( path.getBendCount() == 0 ) {
			// A diagonal edge without bends gets two bends at the midpoint of its shorter axis.
			// Example: (0,0) to (100,20) gives my 10 and bends (0,10), (100,10), returning false.
			if ( source.x != lastPoint.x && source.y != lastPoint.y ) {
				if ( Math.abs( segment.getDy() ) < Math.abs( segment.getDx() ) ) {
					double my = ( source.y + lastPoint.y ) * 0.5;
					path.addBend( source.x, my );
					path.addBend( lastPoint.x, my );
					return false;
				}
				double mx = ( source.x + lastPoint.x ) * 0.5;
				path.addBend( mx, source.y );
				path.addBend( mx, lastPoint.y );
				return true;
			}
			return result;
		}
		// A still diagonal final segment is fixed by moving the last bend into line with the point
		// before it.
		if ( segment.getDx() != 0 && segment.getDy() != 0 ) {
			if ( !atMin ) {
				path.getLastBend().setPosition( source.x, lastPoint.getY() );
				return result;
			}
			path.getLastBend().setPosition( lastPoint.getX(), source.y );
		}
		return result;
	}

	/**
	 * Replaces undefined end points and removes bends with undefined coordinates.
	 */
	private static void removeUndefinedPoints( Connector path ) {
		Point2 first = path.getSourcePoint();
		// A NaN coordinate on either axis counts as undefined.
		if ( Double.isNaN( first.getX() ) || Double.isNaN( first.getY() ) ) {
			path.setSourcePoint( Point2.UNDEFINED );
		}
		if ( path.getBendCount() > 0 ) {
			BendPoint bend;
			for ( BendIterator it = path.bendIterator(); it.hasNext(); it.advance() ) {
				bend = it.next();
				if ( Double.isNaN( bend.getX() ) || Double.isNaN( bend.getY() ) ) {
					path.removeBend( bend );
				}
			}
		}
		Point2 last = path.getTargetPoint();
		if ( Double.isNaN( last.getX() ) || Double.isNaN( last.getY() ) ) {
			path.setTargetPoint( Point2.UNDEFINED );
		}
	}

	/**
	 * Removes bends that coincide with their predecessor.
	 * @return the remaining number of path points
	 */
	public static int simplifyPath( Connector path, int count ) {
		if ( path.getFixedBendCount() > 0 || path.getEdge() == null || path.getEdge().getGraph() == null )
			return count;
		// Path point i is bend i-1, so a bend equal to its predecessor is removed and i steps back
		// to check the next point in its place. Example: S, A, A, T removes the second A and
		// returns 3.
		for ( int i = 1; i < count - 1; i++ ) {
			if ( samePoint( getPathPoint( path, i ), getPathPoint( path, i - 1 ) ) ) {
				path.removeBend( path.getBend( i - 1 ) );
				count--;
				i--;
			}
		}
		// getBend(count-3) is the last bend, removed when it lies on the target point.
		if ( count > 2 && samePoint( getPathPoint( path, count - 1 ), getPathPoint( path, count - 2 ) ) ) {
			path.removeBend( path.getBend( count - 3 ) );
			count--;
		}
		return count;
	}

	/**
	 * Called on release once for each distinct bend of the pairs; it does nothing here.
	 */
	protected void onBendMoved( BendPoint bend, double mouseX, double mouseY ) {
	}

	/**
	 * Removes bends lying on the end points and pairs of coinciding bends.
	 */
	protected void tidyPath( Connector path ) {
		if ( path.getFixedBendCount() > 0 || path.getEdge() == null || path.getEdge().getGraph() == null )
			return;
		// Leading bends on the source point and trailing bends on the target point are removed
		// first.
		while ( path.getBendCount() > 0 && samePoint( getPathPoint( path, 0 ), getPathPoint( path, 1 ) ) ) {
			path.removeBend( path.getFirstBend() );
		}
		while ( path.getBendCount() > 0 && samePoint( getPathPoint( path, path.getBendCount() ), getPathPoint( path, path.getBendCount() + 1 ) ) ) {
			path.removeBend( path.getLastBend() );
		}
		// Two coinciding neighbour bends are removed together, dropping a zero-length segment and
		// both of its corners; i steps back to recheck.
		for ( int i = 1; i < path.getBendCount(); i++ ) {
			if ( samePoint( getPathPoint( path, i ), getPathPoint( path, i + 1 ) ) ) {
				path.removeBend( path.getBend( i ) );
				path.removeBend( path.getBend( i - 1 ) );
				i--;
			}
		}
	}

	static void removeBends( DiagramGraph graph, Collection edges ) {
		for ( Iterator iter = edges.iterator(); iter.hasNext(); ) {
			// Runs normalizePath on the realizer of each edge in the collection.
			normalizePath( graph.getRealizer( (Edge)iter.next() ) );
		}
	}

	/**
	 * Moves the end points onto bends that lie inside the end nodes and removes those bends.
	 */
	static void normalizePath( Connector path ) {
		DiagramGraph owner = path.getGraph();
		if ( path.getBendCount() > 0 && path.getEdge() != null && path.getEdge().getGraph() != null ) {
			Edge edge = path.getEdge();
			Endpoint sourceEndpoint = path.getSourceEndpoint();
			// Only bends beyond the fixed count are taken; the source point moves onto the first
			// bend before that bend is removed, and a null from removeBend ends the loop, which
			// would otherwise repeat forever.
			while ( path.getBendCount() > path.getFixedBendCount() && sourceEndpoint.contains( path.getFirstBend().getX(), path.getFirstBend().getY() ) ) {
				owner.setSourcePoint( edge, path.getFirstBend().getLocation() );
				if ( path.removeBend( path.getFirstBend() ) == null )
					break;
			}
			Endpoint targetEndpoint = path.getTargetEndpoint();
			while ( path.getBendCount() > path.getFixedBendCount() && targetEndpoint.contains( path.getLastBend().getX(), path.getLastBend().getY() ) ) {
				owner.setTargetPoint( edge, path.getLastBend().getLocation() );
				if ( null == path.removeBend( path.getLastBend() ) )
					break;
			}
		}
	}

	/**
	 * Returns true if both points are the same object or have the same coordinates.
	 */
	static private boolean samePoint( Point2 point1, Point2 point2 ) {
		// Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
		return point1 == point2 || ( Double.compare( point1.getX(), point2.getX() ) == 0 && Double.compare( point1.getY(), point2.getY() ) == 0 );
	}

	/**
	 * These static accessors let code in the same package read and change the private gesture
	 * state.
	 */
	static GraphListener getBendCreatorOf( OrthogonalEdgeEditMode mode ) {
		return mode.bendCreator;
	}

	static GraphListener setBendCreatorOf( OrthogonalEdgeEditMode mode, GraphListener listener ) {
		mode.bendCreator = listener;
		return listener;
	}

	static PointClamp getPointClamp( OrthogonalEdgeEditMode mode ) {
		return mode.pointClamp;
	}
	
	static Connector getCurrentPathOf( OrthogonalEdgeEditMode mode ) {
		return mode.currentPath;
	}
	
	static void finishEditingOf( OrthogonalEdgeEditMode mode ) {
		mode.finishEditing();
	}
	
	static Point2 getPressPointOf( OrthogonalEdgeEditMode mode ) {
		return mode.pressPoint;
	}
	
}
