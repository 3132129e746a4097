package app.anim;

/**
 * Something an animator plays: start, then steps with the fraction of the duration gone (0 to 1),
 * then finish.
 */
public interface Animation {
	void start();

	void step(double fraction);

	void finish();

	long duration();
}
