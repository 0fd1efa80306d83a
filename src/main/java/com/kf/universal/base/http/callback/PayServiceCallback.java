/*
 * Generic over the success value. A failure carries an Error with a code and a message.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * Result of a pay request.
 */
public interface PayServiceCallback<T> {
    void onSuccess(T value);

    void onFail(Error error);
}
