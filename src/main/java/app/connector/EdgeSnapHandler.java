/*
 * Snap handler that moves a point onto the snap point the owner finds around the start location
 * within its snap radius.
 */
package app.connector;

import app.geom.Point;
import java.awt.geom.Point2D;

class EdgeSnapHandler extends SnapHandler {
    private final SnapPointSupport owner;

    EdgeSnapHandler(final SnapPointSupport owner,
            final double tolerance) {
        super(tolerance);
        this.owner = owner;
    }

    public boolean matches(final Point from,
            final Point to, byte type) {
        final Point result = SnapPointSupport.findSnapPoint(owner, from.x, from.y,
                SnapPointSupport.getSnapRadius(owner));
        // Both methods search around from, not around the target, so matches holds only when that
        // search yields a point equal to to.
        return result != null && result.equals(to);
    }

    public byte snapTo(final Point from,
            final Point2D.Double p, byte type) {
        final Point result = SnapPointSupport.findSnapPoint(owner, from.x, from.y,
                SnapPointSupport.getSnapRadius(owner));
        if (result != null) {
            p.x = result.x;
            p.y = result.y;
            // When nothing is found, p stays as is and the incoming type is returned unchanged.
            type = SnapUtils.BOTH;
        }
        return type;
    }
}
