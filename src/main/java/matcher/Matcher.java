package matcher;

import androidx.annotation.NonNull;

/**
 * Implementations may assume a non-null value. The annotation alone does not reject null at run
 * time.
 */
public interface Matcher<T> {

    /**
     * Returns true if supplied object matches implemented rule.
     */
    boolean matches(@NonNull T value);

}
