/*
 * Only a namespace; its ApiItem is a named handle that KvStorage creates once per name.
 */
package com.didi.sdk.business.api;

/**
 * Types of the key-value storage.
 */
public class KvStore {

    /**
     * One named item of the storage.
     */
    public static class ApiItem {
        public final String name;

        public ApiItem(String name) {
            this.name = name;
        }
    }
}
