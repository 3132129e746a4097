/*
 * Applies the stored selection flag to an element on select, and always clears the element's
 * selection on unselect.
 */
package app.connector;

final class ElementSelectionAction implements SelectionAction {
	private final Element target;
	private final boolean selected;

	ElementSelectionAction(Element target, boolean selection) {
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
