package app.connector;

/**
 * Animates a view; it plays at most one pulse, a circle widening (or narrowing) around a point.
 */
class ViewAnimator extends Animator {
	private final GraphView view;
	private PulseAnimation pulse;

	ViewAnimator(GraphView view) {
		super(view);
		this.view = view;
	}

	// a pulse still playing is finished first, which takes its circle off the view
	void pulse(double x, double y, boolean reverse) {
		if (pulse != null)
			pulse.finish();
		pulse = new PulseAnimation(this, view, reverse);
		pulse.centerX = x;
		pulse.centerY = y;
		play(pulse);
	}

	static PulseAnimation getPulse(ViewAnimator animator) {
		return animator.pulse;
	}

	static void setPulse(ViewAnimator animator, PulseAnimation pulse) {
		animator.pulse = pulse;
	}
}
