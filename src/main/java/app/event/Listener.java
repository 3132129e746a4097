/*
 * Receives events, one event of a numbered type per call.
 */
package app.event;

public interface Listener {
	void onEvent(Event e);
}
