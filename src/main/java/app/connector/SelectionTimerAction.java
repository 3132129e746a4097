/*
 * On a timer tick, passes the latest stored selection event to the owning support, at most once
 * per event.
 */
package app.connector;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// When the delay has passed, hands on the latest event once.
class SelectionTimerAction implements ActionListener {
	private final DelayedSelectionListener listener;

	SelectionTimerAction(DelayedSelectionListener listener) {
		this.listener = listener;
	}

	public void actionPerformed(ActionEvent e) {
		SelectionEvent last = DelayedSelectionListener.getLastEvent(listener);
		if (last != null) {
			// The event is cleared before delivery, so a later tick with no new event does
			// nothing.
			DelayedSelectionListener.setLastEvent(listener, null);
			DelayedSelectionListener.getOwner(listener).selectionSettled(last);
		}
	}
}
