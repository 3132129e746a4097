package app.connector;

/**
 * The cubic a + bt + ct^2 + dt^3.
 */
final class Cubic {
	private final float a, b, c, d;

	Cubic(float a, float b, float c, float d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	float valueAt(float t) {
		return ((d * t + c) * t + b) * t + a;
	}
}
