package app.connector;

import h.measure.Measure;

/**
 * Measure that forwards to the given scale measure.
 */
class ScaledMeasure implements Measure {

  private final ScalingSupport support;

  private final Measure scale;

  ScaledMeasure(ScalingSupport support, Measure scale) {
    this.support = support;
    this.scale = scale;
  }

  /* Measure */
  public double x() {
    // Both coordinates are read from the scale measure on every call, never cached.
    return scale.x();
  }

  /* Measure */
  public double y() {
    return scale.y();
  }
}
