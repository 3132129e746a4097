/*
 * Builds a horizontal snap line for a node being moved, spanning the owner's two bounds after
 * shifting them by the node's offset to the snap location, at the first bound's y.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Rectangle2D;

/**
 * A snap handler that creates horizontal snap lines with regard to the current
 * location of a SnapNode.
 */
class HorizontalSnapLine extends AxisLockSnap {

    private final SnapLineSupport owner;

    private final SnapLineTemplate fixedSnapLine;

    HorizontalSnapLine(
            final SnapLineSupport owner, double tolerance, final SnapLine snapLine,
            final boolean lockAxis, final double minSegment, final Object id,
            final SnapLineTemplate fixedSnapLine) {
        super(tolerance, snapLine, lockAxis, minSegment, id);
        this.owner = owner;
        this.fixedSnapLine = fixedSnapLine;

    }

    public SnapLine createSnapLine(final SnapNode node,
            final Point snapLocation) {
        final double x = snapLocation.x - node.getLocation().x;
        final double y = snapLocation.y - node.getLocation().y;

        // Taking min and max keeps the width non-negative whichever bound lies further left.
        final double left = Math.min(
                SnapLineSupport.getFirstBounds(owner).translateX(x), SnapLineSupport.getSecondBounds(owner).translateX(x));
        final double right = Math.max(SnapLineSupport.getFirstBounds(owner).translateX(x), SnapLineSupport.getSecondBounds(
                owner).translateX(x));
        final double top = SnapLineSupport.getFirstBounds(owner).translateY(y);
        // The line has zero height; translated x values 80 and 20 give left 20 and width 60. The
        // template must be a RectangleSnapLineTemplate or the cast throws.
        return ((RectangleSnapLineTemplate) fixedSnapLine).createLine(new Rectangle2D.Double(left, top,
                right - left, 0));
    }

}
