/*
 * Checks that packArgs returns its arguments as an Object array in the given order, each primitive
 * boxed to its own wrapper, so shorts stay Short and are not widened.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ReflectCacheTest {
    @Test
    public void packArgsKeepsArgumentsInOrderBoxed() {
        Object marker = new Object();
        assertArrayEquals(new Object[]{marker, Long.valueOf(7L), Long.valueOf(-2L), "x"},
                ReflectCache.packArgs(marker, 7L, -2L, "x"));
        assertArrayEquals(new Object[]{Short.valueOf((short) 1), Short.valueOf((short) 2), Integer.valueOf(3)},
                ReflectCache.packArgs((short) 1, (short) 2, 3));
    }
}
