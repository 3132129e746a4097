/*
 * Declares one lookup that supplies a handle for a given figure.
 */
package app.connector;

import app.handle.Handle;

public interface HandleProvider {
	Handle getHandle(Figure element);
}
