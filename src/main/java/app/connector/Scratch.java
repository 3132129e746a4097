package app.connector;

/**
 * A shared buffer for path iteration; each use overwrites it.
 */
final class Scratch {
	private static final Scratch instance = new Scratch();

	final float[] coords = new float[6];

	static Scratch get() {
		return instance;
	}

	static Scratch getInstance() {
		return instance;
	}
}
