/*
 * Describes the message box's tabs. Each TabInfo is a record of public fields that its constructor
 * sets once.
 */
package com.didi.sdk.business.core.msg.api.model;

/**
 * The tabs of the message box.
 */
public class PagerInfo {

    /** One tab: its request id, name and red-dot count. */
    public static class TabInfo {
        public int mTabRequestId;
        public String mTabName;
        public int mRedDotNumber;

        public TabInfo(int tabRequestId, String tabName, int redDotNumber) {
            mTabRequestId = tabRequestId;
            mTabName = tabName;
            mRedDotNumber = redDotNumber;
        }
    }
}
