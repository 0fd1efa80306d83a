/*
 * State code 0 in which every query answers true, so actions, navigation, guidance, route info,
 * controls, tracking, locating, finished and the big view all hold. Only the Mjo view varies,
 * following the inherited isMjoViewHidden().
 */
package app.state;

import app.statemachine.BaseState;

public class NormalState extends BaseState {
    /**
     * Ignores isNotSelected, unlike the states that require it to be false.
     */
    @Override
    public boolean allowsAction(boolean isNotSelected) {
        return true;
    }

    @Override
    public boolean isNavigating() {
        return true;
    }

    @Override
    public boolean isMapVisible() {
        return true;
    }

    @Override
    public boolean isRouteGuided() {
        return true;
    }

    @Override
    public boolean showsRouteInfo() {
        return true;
    }

    @Override
    public boolean showsMapControls() {
        return true;
    }

    /**
     * Since this reads BaseState, it is the one answer here that can change while the others stay
     * fixed.
     */
    @Override
    public boolean showsMjoView() {
        return !isMjoViewHidden();
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public boolean isTracking() {
        return true;
    }

    @Override
    public boolean isLocating() {
        return true;
    }

    @Override
    public int getStateCode() {
        return 0;
    }

    @Override
    public boolean allowsBigView() {
        return true;
    }

    @Override
    public String getStateName() {
        return "NormalState";
    }
}
