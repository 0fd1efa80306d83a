/*
 * Contract for a single no-argument, no-result unit of work.
 */
package action;

public interface Action {
    void run();
}
