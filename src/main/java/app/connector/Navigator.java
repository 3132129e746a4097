package app.connector;

// Pans a view by a step; with fine steps the step is in screen units.
class Navigator {
	final GraphView view;
	private final double step;
	private final boolean fineStep;

	Navigator(GraphView view, double step, boolean fineStep) {
		this.view = view;
		this.step = step;
		this.fineStep = fineStep;
	}

	double getStep() {
		return step;
	}

	boolean isFineStep() {
		return fineStep;
	}
}
