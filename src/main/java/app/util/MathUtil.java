package app.util;

public final class MathUtil {
	private MathUtil() {
	}

	// -1, 0 or 1 as a is below, equal to or above b
	public static int compare(double a, double b) {
		return a < b ? -1 : a > b ? 1 : 0;
	}
}
