/*
 * Forwards each Style query to the wrapped style on every call, so later changes to that style
 * show through; StyleApplier reads styles this way.
 */
package h.style;

/**
 * Hands a style to a style applier.
 */
public class StyleAdapter implements Style {
	private final Style style;

	/**
	 * A null style makes every query throw NullPointerException.
	 */
	public StyleAdapter(Style style) {
		this.style = style;
	}

	public boolean isActive() {
		return style.isActive();
	}

	public boolean isVisible() {
		return style.isVisible();
	}

	public double getDistance() {
		return style.getDistance();
	}

	public boolean isAutoAdjust() {
		return style.isAutoAdjust();
	}
}
