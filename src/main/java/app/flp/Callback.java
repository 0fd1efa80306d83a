/*
 * A single-method hook the location package calls to signal that work has completed.
 */
package app.flp;

/**
 * This callback takes no arguments, so completion reports no result and no error.
 */
public interface Callback {
    void onComplete();
}
