/*
 * Holds four values as public fields with accessors: a result code, a face session id, a biz token
 * and an auto-capture flag. setAutoCapture, setBizToken and setFaceSessionId return this so calls
 * can be chained, while setResultCode returns void and ends a chain.
 */
package com.didi.unifylogin.listener.pojo;

public class FaceParam {

    /**
     * Stays 0 until setResultCode or a direct write changes it.
     */
    public int resultCode;
    public String faceSessionId;
    public String bizToken;
    public boolean autoCapture;

    public boolean isAutoCapture() {
        return autoCapture;
    }

    public FaceParam setAutoCapture(boolean autoCapture) {
        this.autoCapture = autoCapture;
        return this;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getBizToken() {
        return bizToken;
    }

    public FaceParam setBizToken(String bizToken) {
        this.bizToken = bizToken;
        return this;
    }

    public FaceParam setFaceSessionId(String sessionId) {
        this.faceSessionId = sessionId;
        return this;
    }

    public String getFaceSessionId() {
        return faceSessionId;
    }
}
