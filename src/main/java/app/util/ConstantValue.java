package app.util;

/**
 * A value that does not change.
 */
public final class ConstantValue {
	private final Object value;

	private ConstantValue(Object value) {
		this.value = value;
	}

	public static ConstantValue of(Object value) {
		return new ConstantValue(value);
	}
}
