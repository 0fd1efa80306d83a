/*
 * Both callbacks get the id that sendRequest returned, so one callback object can tell its
 * requests apart; errors arrive as a BaseNetResponse holding errno and errmsg.
 */
package com.didi.sdk.foundation.net;

/**
 * Result of a request sent by {@link NetRequestManager}. The answer, whatever its errno, goes to
 * onReceiveResponse; a request that failed or an answer that could not be read goes to
 * onReceiveError.
 *
 * @param <T> the type the answer's JSON is read into
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse response);
}
