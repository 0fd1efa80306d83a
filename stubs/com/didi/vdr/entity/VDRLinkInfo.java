package com.didi.vdr.entity;

/**
 * Stand-in for the VDR engine's matched road link; the app only passes it along.
 */
public class VDRLinkInfo {
}
