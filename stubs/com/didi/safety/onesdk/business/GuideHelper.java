package com.didi.safety.onesdk.business;

/**
 * Stand-in for the safety SDK's guide helper; the guide view only hands it over.
 */
public class GuideHelper {
}
