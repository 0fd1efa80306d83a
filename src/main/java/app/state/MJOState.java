/*
 * State code 2 in which only the Mjo view flag is true, so the map, its controls, route info and
 * the big view are all hidden or refused.
 */
package app.state;

import app.statemachine.BaseState;

public class MJOState extends BaseState {
    @Override
    public boolean allowsAction(boolean isNotSelected) {
        // Refuses the action even when isNotSelected is false.
        return false;
    }

    @Override
    public boolean isNavigating() {
        return false;
    }

    /**
     * Among the states shown, this is the only one that reports the map as not visible.
     */
    @Override
    public boolean isMapVisible() {
        return false;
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
        return false;
    }

    /**
     * Unconditionally true, unlike NormalState and NavEndState, where the answer depends on the
     * inherited isMjoViewHidden().
     */
    @Override
    public boolean showsMjoView() {
        return true;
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
        return 2;
    }

    @Override
    public boolean allowsBigView() {
        return false;
    }

    @Override
    public String getStateName() {
        return "MJOState";
    }
}
