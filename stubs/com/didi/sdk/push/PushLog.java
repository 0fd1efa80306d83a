package com.didi.sdk.push;

/**
 * Stand-in for the push SDK's log switch; the stand-in writes no log, so the level is not kept.
 */
public class PushLog {

    public static void setLevel(int level) {
    }
}
