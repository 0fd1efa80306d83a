package app.state;

import app.statemachine.BaseState;

/**
 * State code 3. Map and controls are visible and actions need a selection. The flags match
 * SolmeLioState and PoiAndAssistState.
 */
public class VoiceAssistState extends BaseState {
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

    @Override
    public int getStateCode() {
        // Code 3 must stay distinct, since the flags alone do not identify this state.
        return 3;
    }

    @Override
    public boolean allowsBigView() {
        return false;
    }

    @Override
    public String getStateName() {
        return "VoiceAssistState";
    }
}
