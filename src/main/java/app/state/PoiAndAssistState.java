/*
 * State code 5 that shows the map and its controls. It answers false to navigation, guidance,
 * route info, Mjo view, tracking, locating and finished, and it refuses the big view. Apart from
 * code and name, its answers match SolmeLioState and VoiceAssistState.
 */
package app.state;

import app.statemachine.BaseState;

public class PoiAndAssistState extends BaseState {
    @Override
    public boolean allowsAction(boolean isNotSelected) {
        // Actions pass only when isNotSelected is false. VoiceAssistState, SolmeLioState and
        // BigViewState use the same rule.
        return !isNotSelected;
    }

    @Override
    public boolean isNavigating() {
        return false;
    }

    @Override
    public boolean isMapVisible() {
        return true;
    }

    @Override
    public boolean isRouteGuided() {
        return false;
    }

    @Override
    public boolean showsRouteInfo() {
        return false;
    }

    /**
     * Controls stay visible here, whereas BigViewState hides them but allows the big view.
     */
    @Override
    public boolean showsMapControls() {
        return true;
    }

    @Override
    public boolean showsMjoView() {
        return false;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isTracking() {
        return false;
    }

    @Override
    public boolean isLocating() {
        return false;
    }

    /**
     * Only the code and name separate this state from SolmeLioState and VoiceAssistState, since
     * all their flags are identical.
     */
    @Override
    public int getStateCode() {
        return 5;
    }

    @Override
    public boolean allowsBigView() {
        return false;
    }

    @Override
    public String getStateName() {
        return "PoiAndAssistState";
    }
}
