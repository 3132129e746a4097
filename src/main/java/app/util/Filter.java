/*
 * Tests one object and returns true when it is accepted.
 */
package app.util;

public interface Filter {
	boolean accept(Object o);
}
