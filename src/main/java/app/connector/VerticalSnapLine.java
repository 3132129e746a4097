/*
 * Builds a vertical snap line for a node being moved: the node's offset to the snap location
 * shifts the owner's two bounds, and the line runs between them at the first bound's x.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Rectangle2D;

/**
 * A snap handler that creates vertical snap lines with regard to the current
 * location of a SnapNode.
 */
class VerticalSnapLine extends AxisLockSnap {

    private final SnapLineSupport owner;

    private final SnapLineTemplate fixedSnapLine;

    VerticalSnapLine(
            final SnapLineSupport owner, double tolerance, final SnapLine snapLine,
            final boolean lockAxis, final double minSegment, final Object id,
            final SnapLineTemplate fixedSnapLine) {
        super(tolerance, snapLine, lockAxis, minSegment, id);
        this.owner = owner;
        this.fixedSnapLine = fixedSnapLine;

    }

    public SnapLine createSnapLine(SnapNode node, Point snapLocation) {
        // x and y are how far the node would move to reach snapLocation; both bounds are
        // translated by that offset.
        final double x = snapLocation.x - node.getLocation().x;
        final double y = snapLocation.y - node.getLocation().y;
        final double top = Math.min(SnapLineSupport.getFirstBounds(owner).translateY(y), SnapLineSupport
                .getSecondBounds(owner).translateY(y));
        final double bottom = Math.max(SnapLineSupport.getFirstBounds(owner).translateY(y), SnapLineSupport.getSecondBounds(
                owner).translateY(y));

        // The rectangle has zero width and height bottom - top; translated y values 50 and 10 give
        // top 10 and height 40. The template must be a RectangleSnapLineTemplate or the cast throws.
        return ((RectangleSnapLineTemplate) fixedSnapLine).createLine(new Rectangle2D.Double(
                SnapLineSupport.getFirstBounds(owner).translateX(x), top, 0, bottom
                        - top));
    }

}
