package h.measure;

/**
 * Two lengths, along x and y.
 */
public interface Measure {
	double x();

	double y();
}
