/*
 * Three integer mode codes, one to three, kept as interface constants.
 */
package app.tracker;

public interface ModeCodes {
    public static final int modeOne = 1;
    public static final int modeThree = 3;
    public static final int modeTwo = 2;
}
