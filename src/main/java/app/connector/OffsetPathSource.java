/*
 * Snap handler whose snap line is an OffsetSnapLine built from this handler and the snap location
 * minus the node's current location.
 */
package app.connector;

import app.geom.Point;

class OffsetPathSource extends AxisLockSnap {

    private final PathSnapSupport owner;

    OffsetPathSource(final PathSnapSupport owner, double tolerance,
            final SnapLine snapLine, final boolean lockAxis, final double minSegment,
            final Object id) {
        super(tolerance, snapLine, lockAxis, minSegment, id);
        this.owner = owner;

    }

    public SnapLine createSnapLine(SnapNode node, Point snapLocation) {
        final double x = snapLocation.x - node.getLocation().x;
        final double y = snapLocation.y - node.getLocation().y;
        return new OffsetSnapLine(this, x, y);
    }

    /**
     * Gives package code access to the owner through a given handler.
     */
    static PathSnapSupport getOwner(OffsetPathSource source) {
        return source.owner;
    }
}
