/*
 * Holds a connector label's text, icon and box handle, plus visibility and selection flags that
 * can be changed; a label starts visible and unselected.
 */
package app.connector;

import app.geom.Handle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import javax.swing.Icon;

/**
 * A label of a connector: text or an icon in a box.
 */
public class LinkLabel implements Figure {
	private final String text;
	private final Icon icon;
	private final Handle box;
	private boolean visible = true;
	private boolean selected;

	public LinkLabel(String text, Icon icon, Handle box) {
		this.text = text;
		this.icon = icon;
		this.box = box;
	}

	public String getText() {
		return text;
	}

	public Icon getIcon() {
		return icon;
	}

	public Handle getBox() {
		return box;
	}

	/**
	 * Each call builds a new rectangle from the box's fields as they are at that moment.
	 */
	public Shape getFigure() {
		return new Rectangle2D.Double(box.x, box.y, box.width, box.height);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
