/*
 * State code 1: the map is visible and the big view is allowed, while navigation, route guidance,
 * route info, map controls, the Mjo view, tracking, locating and finished all report false.
 */
package app.state;

import app.statemachine.BaseState;

public class BigViewState extends BaseState {
    @Override
    public boolean allowsAction(boolean isNotSelected) {
        // Actions pass only when isNotSelected is false.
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

    @Override
    public boolean showsMapControls() {
        // Controls are hidden here, unlike SolmeLioState and VoiceAssistState.
        return false;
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
     * Code 1 sits between NormalState (0) and MJOState (2) among the codes used by the state
     * classes here.
     */
    @Override
    public int getStateCode() {
        return 1;
    }

    /**
     * Besides NormalState and NavEndState, this is the only state shown that allows the big view.
     */
    @Override
    public boolean allowsBigView() {
        return true;
    }

    @Override
    public String getStateName() {
        return "BigViewState";
    }
}
