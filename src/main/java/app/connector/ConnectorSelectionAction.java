/*
 * Applies the stored selection flag to a connector on select, and always clears the connector's
 * selection on unselect.
 */
package app.connector;

final class ConnectorSelectionAction implements SelectionAction {
	private final Connector target;
	private final boolean selected;

	ConnectorSelectionAction(Connector target, boolean selection) {
		this.target = target;
		this.selected = selection;
	}

	public void unselect() {
		target.setSelected(false);
	}

	public void select() {
		target.setSelected(selected);
	}
}
