/*
 * Keeps read-only fields under snake-case names and exposes them through camel-case getters.
 * phone_type is a boxed Integer, so getPhoneType may return null.
 */
package com.didi.sdk.business.core.smartcall.api.model;

/**
 * A security (number-masked) call the server asks the driver's phone to make.
 */
public class SecurityCallEntity {
    private String phone_id;
    private Integer phone_type;
    private String oid;

    public String getPhoneId() {
        return phone_id;
    }

    public Integer getPhoneType() {
        return phone_type;
    }

    public String getOid() {
        return oid;
    }
}
