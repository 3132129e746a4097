package h.style;

/**
 * How rendered items are shown: whether the style acts at all, whether items are visible, the
 * distance of the halo drawn around them, and whether their bounds take the halo in.
 */
public interface Style {
	boolean isActive();

	boolean isVisible();

	double getDistance();

	boolean isAutoAdjust();
}
