/*
 * Holds named int codes and static settings that are public and not final, so any class in the
 * process can read or change them at any time.
 */
package aa;

public class NavConfig {

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;

    public static final int CODE_THREE = 3;

    public static final int CODE_FOUR = 4;

    public static final int CODE_FIVE = 5;

    public static final int CODE_TWENTY_TWO = 22;

    public static boolean autoRecalcEnabled = true;
    public static boolean debugEnabled = false;
    public static int currentMode = CODE_ONE;
}
