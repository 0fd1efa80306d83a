package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type that code shrinking must keep as it is.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
