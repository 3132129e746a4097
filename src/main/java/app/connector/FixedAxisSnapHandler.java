/*
 * Snaps a point onto the owner's current x, leaving y alone, and marks the snap in the returned
 * type by setting bit value 1.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

/**
 * A snap handler that keeps a point on the x coordinate of the owner's
 * location.
 */
class FixedAxisSnapHandler extends SnapHandler {
    private final AxisLockedMove owner;
    
    boolean snapFlag;

    FixedAxisSnapHandler(final AxisLockedMove owner,
            final double tolerance, final SnapLine snapLine) {
        super(tolerance, snapLine);
        this.owner = owner;
    }

    public boolean matches(final Point snapLocation,
            final Point point, byte snapType) {
        // Matches only if the last snapTo set the bit itself and the point lies on the owner's x
        // at a different y.
        return snapFlag
                && point.x == owner.getLocation().x
                && point.y != owner.getLocation().y;
    }

    public byte snapTo(final Point snapLocation,
            final Point2D.Double point, byte snapType) {
        // remember whether bit 1 was still clear before setting it
        snapFlag = (snapType & SnapUtils.HORIZONTAL) == 0;
        point.x = owner.getLocation().x;
        // Example: type 0 returns 1 with snapFlag true; type 1 returns 1 with snapFlag false.
        return (byte) (snapType | SnapUtils.HORIZONTAL);
    }
}
