package app.connector;

import java.awt.geom.PathIterator;

/**
 * Receives the segments of a connector's route.
 */
public interface PathSink {
	void append(PathIterator segments);
}
