package app.connector;

import app.geom.Point2;
import app.util.ConstantValue;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.swing.JComponent;

/**
 * Shows the segments of a drag on a view, snaps the pointer to the view's grid and performs its
 * actions when it is disposed.
 */
public class PathEditor extends JComponent {
	private GraphView view;
	private boolean selectable = true, movable = true;
	private final List pairs = new ArrayList();
	private final List actions = new ArrayList();
	private Point2 press, last;

	public PathEditor(GraphView view) {
		this.view = view;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setMovable(boolean movable) {
		this.movable = movable;
	}

	public void clear(GraphView view) {
		this.view = view;
		pairs.clear();
		actions.clear();
		press = last = null;
	}

	public void setSelection(Point2 press, Set edges, Set bendEnds, Set nodeEnds, ConstantValue tag) {
		this.press = this.last = press;
		setVisible(true);
	}

	public void add(SegmentPair pair) {
		pairs.add(pair);
	}

	public void add(EditAction action) {
		actions.add(action);
	}

	// the grid point nearest to p, when the view's grid is on
	public Point2 snapToGrid(Point2 p) {
		SnapSettings settings = view.getSnapSettings();
		last = new Point2(SnapUtils.snapToGridValue(settings, p.x), SnapUtils.snapToGridCoord(settings, p.y));
		return last;
	}

	public void updateSelection() {
		repaint();
	}

	public void dispose() {
		if (press != null)
			for (int i = 0; i < actions.size(); i++)
				if (((EditAction) actions.get(i)).isInRange(press.distance(last)))
					((EditAction) actions.get(i)).perform();
		clear(view);
		setVisible(false);
	}
}
