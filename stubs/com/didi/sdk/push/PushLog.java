package com.didi.sdk.push;

/**
 * Stand-in for the push SDK's log switch: the lowest level it writes.
 */
public class PushLog {
    public static volatile int level = 8;

    public static void setLevel(int level) {
        PushLog.level = level;
    }
}
