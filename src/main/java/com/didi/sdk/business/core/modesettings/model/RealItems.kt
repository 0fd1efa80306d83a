package com.didi.sdk.business.core.modesettings.model

/**
 * Choices of the mode settings.
 */
class RealItems {

    /**
     * One destination level: selected is 1 for the chosen level, 0 for the others.
     */
    class IsDirect(var title: String?, var desc: String?, var selected: Int)
}
