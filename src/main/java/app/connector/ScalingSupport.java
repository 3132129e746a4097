package app.connector;

import h.measure.Measure;

// Gives measures read through a scale measure.
class ScalingSupport {
	Measure scaled(Measure scale) {
		return new ScaledMeasure(this, scale);
	}
}
