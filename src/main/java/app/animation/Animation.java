package app.animation;

/**
 * An animation written as prepare, interpolate and getDuration: the same steps under other names.
 */
public interface Animation extends app.anim.Animation {
	void prepare();

	void interpolate(double progress);

	long getDuration();

	default void start() {
		prepare();
	}

	default void step(double fraction) {
		interpolate(fraction);
	}

	default long duration() {
		return getDuration();
	}
}
