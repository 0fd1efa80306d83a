package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * Stand-in for the hybrid SDK's JS bridge module base: holds the container it serves.
 */
public abstract class BaseHybridModule {
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer hybridContainer) {
        this.mHybridContainer = hybridContainer;
    }
}
