/*
 * Paints, sizes and hit-tests LinkLabel elements, casting every element it gets to LinkLabel. All
 * measures use one 12-point Dialog font and an inset of 2 per side, so a box is icon width plus
 * text width plus 4 wide, and the larger of icon height and line height plus 4 tall. While
 * emulating, paint fills the inset box instead of drawing icon and text. paintLabels only gathers
 * the edge's visible labels into the collection.
 */
package app.connector;

import app.geom.Handle;
import h.geom.Size2D;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import javax.swing.Icon;

/**
 * Paints and measures labels (LinkLabel elements): the icon, if any, then the text in the label's
 * box, inset by 2. While emulating, a bar stands in for them.
 */
public class LabelPainter implements ElementPainter, ElementSizer, ElementGeometry {
	private static final int INSET = 2;
	private static final Font FONT = new Font("Dialog", Font.PLAIN, 12);
	/**
	 * Has no transform, antialiasing or fractional metrics, so preferred and minimum sizes don't
	 * depend on any graphics in use.
	 */
	private static final FontRenderContext PLAIN = new FontRenderContext(null, false, false);

	private boolean emulating;

	public void paintLabels(BendableEdge edge, RouteContext bends, GeneralPath path, LabelCollection column) {
		column.addVisible(edge);
	}

	public void calcBounds(Element context, Rectangle2D bounds) {
		Handle box = ((LinkLabel) context).getBox();
		bounds.setRect(box.x, box.y, box.width, box.height);
	}

	public void paint(Element context, Graphics2D graphics) {
		LinkLabel label = (LinkLabel) context;
		Handle box = label.getBox();
		// Invisible labels are skipped, even while emulating.
		if (!label.isVisible())
			return;
		if (emulating) {
			// A 50 by 20 box at (x, y) fills 46 by 16 at (x + 2, y + 2).
			graphics.fill(new Rectangle2D.Double(box.x + INSET, box.y + INSET, box.width - 2 * INSET, box.height - 2 * INSET));
			return;
		}
		double textX = box.x + INSET;
		if (label.getIcon() != null) {
			label.getIcon().paintIcon(null, graphics, (int) textX, (int) (box.y + INSET));
			// The text starts right after the icon, with no gap.
			textX += label.getIcon().getIconWidth();
		}
		graphics.setFont(FONT);
		// drawString places text by its baseline, so adding the ascent puts the top of the text at
		// the inset edge.
		graphics.drawString(label.getText(), (float) textX, (float) (box.y + INSET + FONT.getLineMetrics(label.getText(), graphics.getFontRenderContext()).getAscent()));
	}

	// paints the label's box at (x, y), scaled
	public void paintScaled(Element context, Graphics2D gc, double x, double y, double xScale, double yScale) {
		Handle box = ((LinkLabel) context).getBox();
		AffineTransform old = gc.getTransform();
		gc.translate(x, y);
		gc.scale(xScale, yScale);
		// paint draws in box coordinates, so this shift puts the box's corner at (x, y) once
		// scaled.
		gc.translate(-box.x, -box.y);
		paint(context, gc);
		gc.setTransform(old);
	}

	// paints the label moved so that its point (x, y) lies at (xPos, yPos)
	public void paintAt(Element context, Graphics2D gc, double x, double y, double xPos, double yPos) {
		AffineTransform old = gc.getTransform();
		gc.translate(xPos - x, yPos - y);
		paint(context, gc);
		gc.setTransform(old);
	}

	public Size2D getPreferredSize(Element context) {
		Rectangle2D text = measure((LinkLabel) context, PLAIN);
		return new Size2D(text.getWidth() + 2 * INSET, text.getHeight() + 2 * INSET);
	}

	public Size2D getMinimumSize(Element context) {
		Rectangle2D text = measure((LinkLabel) context, PLAIN);
		return new Size2D(text.getWidth(), text.getHeight());
	}

	// sizes the label's box to its text
	public void calculateSize(Element context, FontRenderContext frc) {
		Rectangle2D text = measure((LinkLabel) context, frc);
		Handle box = ((LinkLabel) context).getBox();
		box.width = text.getWidth() + 2 * INSET;
		box.height = text.getHeight() + 2 * INSET;
	}

	public boolean contains(Element context, double x, double y) {
		Handle box = ((LinkLabel) context).getBox();
		// Left and top edges are inside but right and bottom edges are not, unlike
		// Endpoint.contains.
		return x >= box.x && y >= box.y && x < box.x + box.width && y < box.y + box.height;
	}

	public boolean isEmulating() {
		return emulating;
	}

	public void setEmulating(boolean emulate) {
		emulating = emulate;
	}

	// the icon and the text beside it
	private static Rectangle2D measure(LinkLabel label, FontRenderContext frc) {
		Icon icon = label.getIcon();
		return new Rectangle2D.Double(0, 0, (icon == null ? 0 : icon.getIconWidth()) + FONT.getStringBounds(label.getText(), frc).getWidth(),
				Math.max(icon == null ? 0 : icon.getIconHeight(), FONT.getLineMetrics(label.getText(), frc).getHeight()));
	}
}
