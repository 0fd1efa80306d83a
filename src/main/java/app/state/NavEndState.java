/*
 * State code 6 in which every query answers true, except that the Mjo view is shown only while the
 * inherited isMjoViewHidden() is false. Apart from its code and name, it answers exactly as
 * NormalState does.
 */
package app.state;

import app.statemachine.BaseState;

public class NavEndState extends BaseState {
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

    @Override
    public boolean showsMjoView() {
        return !isMjoViewHidden();
    }

    /**
     * NormalState also reports true here, so this flag cannot tell the two states apart; only
     * getStateCode (6 against 0) and getStateName can.
     */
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
        return 6;
    }

    @Override
    public boolean allowsBigView() {
        return true;
    }

    @Override
    public String getStateName() {
        return "NavEndState";
    }
}
