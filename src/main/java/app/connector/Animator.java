package app.connector;

import app.anim.Animation;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Timer;

/**
 * Plays animations on a component: starts one, steps it every 20 ms with the fraction of its
 * duration gone, repainting the component, and finishes it at the end.
 */
class Animator implements ActionListener {
	private final Component component;
	private final Timer timer = new Timer(20, this);
	private Animation animation;
	private long startTime;

	Animator(Component component) {
		this.component = component;
	}

	void play(Animation animation) {
		this.animation = animation;
		animation.start();
		startTime = System.currentTimeMillis();
		timer.start();
	}

	public void actionPerformed(ActionEvent e) {
		double fraction = Math.min(1, (System.currentTimeMillis() - startTime) / (double) Math.max(1, animation.duration()));
		animation.step(fraction);
		repaint();
		if (fraction >= 1) {
			timer.stop();
			animation.finish();
		}
	}

	void repaint() {
		component.repaint();
	}
}
