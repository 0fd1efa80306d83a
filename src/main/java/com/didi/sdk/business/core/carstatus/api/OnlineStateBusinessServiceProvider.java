/*
 * Groups the types the online-state service exchanges: the answer to a status change, which
 * carries button urls and intercept data, and the parameters for ending a shift.
 */
package com.didi.sdk.business.core.carstatus.api;

/**
 * Types of the online-state (taking orders) service.
 */
public interface OnlineStateBusinessServiceProvider {

    /**
     * Answer to a change of the online state; an intercept asks the driver first.
     */
    class SetOnlineStatusResponse {

        public static class SetOnlineStatusData {
            public String left_url;
            public String right_url;
        }

        public static class InterceptData {
            /** 1: ending the shift is confirmed by the driver. */
            public int type;
        }
    }

    /**
     * What ending the shift takes.
     */
    class EndOffParams {
        /**
         * A factory that returns a fresh instance on each call.
         */
        public static EndOffParams create() {
            return new EndOffParams();
        }
    }
}
