package app.connector;

import app.event.Listener;

// Refreshes its owner on refresh events (type 4).
class RefreshSupport {
	final ConfiguredElement owner;

	RefreshSupport(ConfiguredElement owner) {
		this.owner = owner;
	}

	Listener createListener() {
		return new EventHandler(this);
	}
}
