/*
 * A mutable Style whose four values are set one by one. Java's field defaults make a new instance
 * inactive, hidden, with distance 0 and no auto-adjust.
 */
package h.style.basic;

import h.style.Style;

/**
 * A style set field by field; it starts inactive, hidden, with no halo.
 */
public class BasicStyle implements Style {
	/**
	 * StyleApplier skips an inactive style, so the other values take effect only once active is
	 * set.
	 */
	private boolean active, visible, autoAdjust;
	private double distance;

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public boolean isAutoAdjust() {
		return autoAdjust;
	}

	public void setAutoAdjust(boolean autoAdjust) {
		this.autoAdjust = autoAdjust;
	}
}
