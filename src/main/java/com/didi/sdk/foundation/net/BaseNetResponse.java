/*
 * Response classes extend this to inherit the public errno and errmsg fields.
 */
package com.didi.sdk.foundation.net;

/**
 * Fields that every server answer carries; errno 0 ({@link NetConstants.ErrorNo#NO_ERROR}) is success.
 */
public class BaseNetResponse {
    public int errno;
    public String errmsg;
}
