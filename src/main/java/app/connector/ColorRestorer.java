/*
 * Undoable command over a connector's line color captured at construction: undo makes the line
 * fully transparent by keeping its RGB with alpha 0, redo restores the captured color, and both
 * mark the connector dirty.
 */
package app.connector;

import java.awt.Color;

class ColorRestorer implements UndoableCommand {

    private final Connector connector;

    private final Color originalColor;

    private final ConnectorFader owner;

    ColorRestorer(final ConnectorFader owner, final Connector connector) {
        this.owner = owner;
        this.connector = connector;
        this.originalColor = connector.getLineColor();
    }

    public void undo() {
        connector.setLineColor(new Color(originalColor.getRed(), originalColor
                .getGreen(), originalColor.getBlue(), 0));
        connector.setDirty(true);
    }

    public void redo() {
        connector.setLineColor(this.originalColor);
        connector.setDirty(true);
    }

}
