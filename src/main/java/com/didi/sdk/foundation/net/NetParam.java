/*
 * Describes one network request as a fixed value: request type, url, host, parameters, thread
 * type, the cacheable, retryable and secure flags, an optional tag suffix and a mutable tag.
 * Values are set on the nested Builder, which starts from defaults, and build() copies them into a
 * new NetParam. toBuilder and clone go the other way by seeding a fresh Builder from an existing
 * instance. Fields are exposed both through instance getters and through static ...Of helpers that
 * return the same values.
 */
package com.didi.sdk.foundation.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Network param.
 * This holds the information used to send a request to the server:
 *
 * <ul>
 * <li><code>url</code> The url of the request, defaults to {@link NetSpiDepsApi#getDefaultUrl()}.
 * <li><code>requestType</code> See {@link NetRequestType}.
 * <li><code>threadType</code> See {@link ThreadType}.
 * <li><code>params</code> The params of the request.
 * </ul>
 */
public final class NetParam implements Cloneable, NetRequestObserver.RequestTagProvider {

    public final NetRequestType requestType;
    public final String url;
    public final String host;
    public final Map<String, Object> params;
    public final boolean cacheable;
    public final boolean retryable;
    public final boolean secure;
    public final ThreadType threadType;

    @Nullable
    public final String tagSuffix;
    /**
     * The only mutable field, returned by getTag for RequestTagProvider.
     */
    public Object tag;

    public NetParam(Builder builder) {
        requestType = Builder.getRequestType(builder);
        url = Builder.getUrl(builder);
        host = Builder.getHost(builder);

        // unmodifiableMap wraps the builder's own map rather than copying it, so putParam or
        // putParams calls made on the same builder after build() show up in this params; writes
        // through params itself throw UnsupportedOperationException.
        params = Collections.unmodifiableMap(Builder.getParams(builder));
        cacheable = Builder.isCacheable(builder);
        retryable = Builder.isRetryable(builder);
        secure = Builder.isSecure(builder);
        threadType = Builder.getThreadType(builder);
        // Read straight from the builder field, since Builder has no static accessor for it.
        tagSuffix = builder.tagSuffix;
    }

    public static boolean cacheableOf(NetParam param) {
        return param.cacheable;
    }

    /**
     * Returns a raw Map; callers get the same read-only view that getParams returns.
     */
    public static Map paramsOf(NetParam param) {
        return param.params;
    }

    public static String urlOf(NetParam param) {
        return param.url;
    }

    public static String hostOf(NetParam param) {
        return param.host;
    }

    public static String tagSuffixOf(NetParam param) {
        return param.tagSuffix;
    }

    public static boolean retryableOf(NetParam param) {
        return param.retryable;
    }

    public static boolean secureOf(NetParam param) {
        return param.secure;
    }

    public static NetRequestType requestTypeOf(NetParam param) {
        return param.requestType;
    }

    public static ThreadType threadTypeOf(NetParam param) {
        return param.threadType;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    public String getHost() {
        return host;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isUrlEmpty() {
        return TextUtils.isEmpty(url);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    @Nullable
    public String getTagSuffix() {
        return tagSuffix;
    }

    public static class Builder {
        public NetRequestType requestType;
        public String url;
        public final Map<String, Object> params;
        public boolean cacheable;
        public boolean retryable;
        public boolean secure;
        public ThreadType threadType;

        public String host;
        public String tagSuffix;

        /**
         * Defaults are the default request type, the url from NetSpiDepsApi, cacheable and
         * retryable on, secure off, the main thread, an empty params map, and no host or tag
         * suffix.
         */
        public Builder() {
            requestType = NetRequestType.getDefault();
            url = NetSpiDepsApi.getDefaultUrl();
            cacheable = true;
            retryable = true;
            secure = false;
            params = new HashMap<>();
            threadType = ThreadType.MAIN;
        }

        public Builder(NetParam netParam) {
            // this() runs first so that params holds a new empty map before copying; every other
            // default is then overwritten with the source's value.
            this();
            requestType = netParam.getRequestType();
            url = netParam.getUrl();
            host = netParam.getHost();
            cacheable = netParam.isCacheable();
            retryable = netParam.isRetryable();
            secure = netParam.isSecure();
            // putAll copies the entries into this builder's new HashMap, so the map is editable
            // and later changes to it leave the source NetParam untouched.
            params.putAll(netParam.getParams());
            threadType = netParam.getThreadType();
            tagSuffix = netParam.getTagSuffix();
        }

        // Static accessors for the builder's state.
        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static NetRequestType getRequestType(Builder builder) {
            return builder.requestType;
        }

        public static ThreadType getThreadType(Builder builder) {
            return builder.threadType;
        }

        public static boolean isRetryable(Builder builder) {
            return builder.retryable;
        }

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static boolean isCacheable(Builder builder) {
            return builder.cacheable;
        }

        public static Map getParams(Builder builder) {
            return builder.params;
        }

        public static boolean isSecure(Builder builder) {
            return builder.secure;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public NetParam build() {
            return new NetParam(this);
        }

        public Builder putParams(Map params) {
            // A null or empty map is ignored; otherwise the entries are copied without the
            // filtering that putParam applies, and keys already present are overwritten.
            if (params != null && !params.isEmpty()) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public Builder putParam(String key, Object object) {
            // Skips a null or blank key and a value that is null, equal to "" or equal to the
            // string "null"; e.g. ("city_id", "null") and (" ", 5) leave params unchanged, and a
            // rejected value does not remove an existing entry. Accepted keys are stored
            // untrimmed.
            if (key != null && key.trim().length() > 0
                    && object != null && !"".equals(object) && !"null".equals(object)) {
                params.put(key, object);
            }
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder setTagSuffix(String tagSuffix) {
            this.tagSuffix = tagSuffix;
            return this;
        }

        public Builder setRetryable(boolean retryable) {
            this.retryable = retryable;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }
    }

    public boolean isRetryable() {
        return retryable;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public NetParam clone() {
        // Goes through a Builder rather than Object.clone, so the copy gets its own params map;
        // the tag is not carried over, so the copy's tag starts as null.
        return this.toBuilder().build();
    }

    public Builder toBuilder() {
        return new Builder(this);
    }
}
