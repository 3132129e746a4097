package app.event;

/**
 * Something that happened, of a numbered type.
 */
public class Event {
	private final int type;

	public Event(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
