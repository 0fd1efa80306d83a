/*
 * Log callback that takes an int level, three of which are named, plus text.
 */
package aa;

public interface NavLogger {
    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;

    void onLog(int level, String text);
}
