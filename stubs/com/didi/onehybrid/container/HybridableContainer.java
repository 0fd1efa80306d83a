package com.didi.onehybrid.container;

import android.app.Activity;

/**
 * Stand-in for the hybrid SDK's web container: the activity that shows the page.
 */
public interface HybridableContainer {
    Activity getActivity();
}
