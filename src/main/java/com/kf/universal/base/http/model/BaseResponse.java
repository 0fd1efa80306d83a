/*
 * data stays a JsonElement, so each caller can parse it into its own type.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * A pay server answer: errno 0 and its data, or an error number and message.
 */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
