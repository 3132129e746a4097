/*
 * Debounces selection events: each event on the owner's graph whose kind fits the owner's mode (1
 * with node selections, 2 with edge selections) is stored and restarts a one-shot timer, so the
 * timer action runs once the delay passes with no further matching event, seeing only the latest
 * one.
 */
package app.connector;

import javax.swing.Timer;

class DelayedSelectionListener implements SelectionEventListener {

    private final SelectionDelaySupport owner;

    private SelectionEvent lastEvent;

    private final Timer timer;

    DelayedSelectionListener(final SelectionDelaySupport owner) {
        this.owner = owner;
        // The delay is read once here, so later changes to the owner's delay do not reach this
        // timer.
        this.timer = new Timer(this.owner.getDelay(), new SelectionTimerAction(this));
        this.timer.setRepeats(false);
    }

    public void onGraph2DSelectionEvent(SelectionEvent e) {
        if (e.getGraph() == owner.getGraph()
                && ((e.isNodeSelection() && owner.getMode() == 1) || (e
                        .isEdgeSelection() && owner.getMode() == 2))) {
            lastEvent = e;
            timer.restart();
        }
    }

    static SelectionEvent getLastEvent(DelayedSelectionListener listener) {
        return listener.lastEvent;
    }

    static SelectionDelaySupport getOwner(DelayedSelectionListener listener) {
        return listener.owner;
    }

    static SelectionEvent setLastEvent(DelayedSelectionListener listener, SelectionEvent event) {
        return listener.lastEvent = event;
    }
}
