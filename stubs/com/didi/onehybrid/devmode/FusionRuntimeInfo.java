package com.didi.onehybrid.devmode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the hybrid SDK's developer info: the urls served from the offline cache and those
 * that were not.
 */
public class FusionRuntimeInfo {
    public final List<String> hits = new ArrayList<>();
    public final List<String> misses = new ArrayList<>();

    public void reportHit(String url) {
        hits.add(url);
    }

    public void reportMiss(String url) {
        misses.add(url);
    }
}
