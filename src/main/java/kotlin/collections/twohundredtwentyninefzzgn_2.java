package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class twohundredtwentyninefzzgn_2 {
    /**
     * Returns a fixed-size list backed by tArr. Writes reach the array, and add or remove throws.
     */
    public static <T> List<T> twohundredtwentyninedxzgev(T[] tArr) {
        return Arrays.asList(tArr);
    }
}
