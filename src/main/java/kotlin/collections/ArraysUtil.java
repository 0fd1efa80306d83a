/*
 * Static wrapper over Arrays.asList for callers that want a plain Java helper.
 */
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class ArraysUtil {
    /**
     * Returns a fixed-size list backed by array. Writes reach the array, and add or remove throws.
     */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
