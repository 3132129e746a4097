/*
 * Animates a zoomable view from its current zoom and center to a target zoom and model point.
 * prepare must run before interpolate: it reads the view's current zoom and center and precomputes
 * the normalization that interpolate uses when it sets zoom and center for a progress value, after
 * which the optional callback is notified.
 */
package app.connector;

import app.animation.Animation;
import app.model.ModelPoint;
import java.awt.geom.Point2D;

class ViewAnimation implements Animation {

	private final double endZoom;

	private final ModelPoint target;

	private final ZoomableView view;

	private final long duration;

	private final ViewUpdateCallback callback;

	private double logEndZoom;

	/**
	 * log2 of the target zoom; startExponent holds log2 of the zoom read in prepare, so interpolate
	 * goes from startExponent at progress 0 to endExponent at progress 1.
	 */
	private double endExponent;

	private double logCurrentZoom;

	private double startExponent;

	private double zoomStart;

	private double span;

	private double currentZoom;

	private Point2D currentPoint;

	private boolean isZoomUnchanged;

	private static final double LOG2 = Math.log(2);

	public ViewAnimation(ZoomableView view, double zoom, ModelPoint point,
			long duration, ViewUpdateCallback callback) {
		this.endZoom = zoom;
		this.target = point;
		this.view = view;
		this.duration = duration;
		this.callback = callback;
		this.logEndZoom = Math.log(endZoom);
		this.endExponent = logEndZoom / LOG2;
	}

	public long getDuration() {
		return duration;
	}

	public void prepare() {
		currentZoom = view.getZoom();
		currentPoint = view.getCenter();

		this.logCurrentZoom = Math.log(currentZoom);
		this.startExponent = logCurrentZoom / LOG2;

		// offset and span used to normalize zoomAt() to the interval [0,1]
		this.zoomStart = zoomAt(0);
		this.span = zoomAt(1) - zoomStart;

		// is zoom unchanged?
		isZoomUnchanged = Math.abs(currentZoom - endZoom) < 1.0E-8d;
	}

	/**
	 * Example: zoom 1 to target 4 gives exponents 0 and 2, so progress 0.5 sets zoom 2^1 = 2.
	 */
	public void interpolate(double progress) {
		// interpolate zoom value linear in 2s-log space
		view
		.setZoom(Math.pow(2, (1.0 - progress) * startExponent + endExponent
				* progress));
		if (isZoomUnchanged) {
			// zoom unchanged: move the center linearly
			view.setCenter(
					(1.0 - progress) * currentPoint.getX()
					+ progress * target.getX(),
					(1.0 - progress) * currentPoint.getY()
					+ progress * target.getY());
		} else {
			// zoom changed: move the center along the normalized zoom progress
			final double exponentInterpolation = (zoomAt(progress) - zoomStart)
			/ span;
			// Reached only when the zooms differ by at least 1e-8, so the divisor in zoomAt is
			// nonzero; from zoom 1 to 4, progress 0.5 gives (2^-1 - 1)/(2^-2 - 1) = 2/3 of the way
			// for the center.
			view
			.setCenter(
					(1.0 - exponentInterpolation) * currentPoint.getX()
					+ exponentInterpolation * target.getX(),
					(1.0 - exponentInterpolation) * currentPoint.getY()
					+ exponentInterpolation * target.getY());
		}
		if (callback != null) {
			callback.viewUpdated();
		}
	}

	public void finish() {
	}

	private double zoomAt(double t) {
		return Math.pow(2, (startExponent - endExponent) * t - startExponent)
		/ (logCurrentZoom - logEndZoom);
	}

}
