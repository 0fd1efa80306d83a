package com.didi.safety.onesdk.business.model;

/**
 * Stand-in for the safety SDK's guide answer: the colours a guide view takes.
 */
public class GuideResponseResult {

    public static class ViewColor {
    }
}
