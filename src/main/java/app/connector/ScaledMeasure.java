package app.connector;

import h.measure.Measure;

/**
 * Measure that forwards to the given scale measure.
 */
class ScaledMeasure implements Measure {

  private final ScalingSupport outer;

  private final Measure scale;

  ScaledMeasure(ScalingSupport sc, Measure scml) {
    super();
    this.outer = sc;
    this.scale = scml;
  }

  /* Measure */
  public double x() {
    // Both coordinates are read from the scale measure on every call, never cached.
    return scale.x() / 1.0;
  }

  /* Measure */
  public double y() {
    return scale.y() / 1.0;
  }
}
