package app.connector;

// An interval at a key value, with the data it stands for.
class Interval {
	final double key;
	final Object data;

	Interval(double key, Object data) {
		this.key = key;
		this.data = data;
	}
}
