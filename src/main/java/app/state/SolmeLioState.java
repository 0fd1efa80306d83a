/*
 * State code 4 that keeps the map and its controls visible. It answers false to navigation,
 * guidance, route info, Mjo view, tracking, locating, finished and big view queries.
 */
package app.state;

import app.statemachine.BaseState;

public class SolmeLioState extends BaseState {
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
     * Code 4 is unique among the state classes here, so it is what distinguishes this state from
     * PoiAndAssistState and VoiceAssistState.
     */
    @Override
    public int getStateCode() {
        return 4;
    }

    /**
     * Refused here, so only NormalState, NavEndState and BigViewState admit the big view.
     */
    @Override
    public boolean allowsBigView() {
        return false;
    }

    @Override
    public String getStateName() {
        return "SolmeLioState";
    }
}
