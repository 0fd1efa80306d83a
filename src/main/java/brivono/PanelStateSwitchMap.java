package brivono;

import com.didi.android.kfpanel.IKFPanel;

/**
 * Maps each panel state to the case index used when switching over it.
 */
public final class PanelStateSwitchMap {
    /**
     * Sized to the full number of states, so any state with no case below keeps 0 and falls to the
     * default branch. Real cases start at 1 for that reason.
     */
    public static final int[] $SwitchMap$com$didi$android$kfpanel$IKFPanel$State = new int[IKFPanel.State.values().length];

    static {
        $SwitchMap$com$didi$android$kfpanel$IKFPanel$State[IKFPanel.State.PEEK.ordinal()] = 1;
        $SwitchMap$com$didi$android$kfpanel$IKFPanel$State[IKFPanel.State.HALF_EXPAND.ordinal()] = 2;
        $SwitchMap$com$didi$android$kfpanel$IKFPanel$State[IKFPanel.State.WHOLE_EXPAND.ordinal()] = 3;
    }
}
