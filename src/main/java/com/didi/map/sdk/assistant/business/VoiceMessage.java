/*
 * Mutable data holder for one voice prompt: its text plus a type, path, event id, enabled flag and
 * voice type, all readable through public fields or getters.
 */
package com.didi.map.sdk.assistant.business;

import androidx.annotation.NonNull;

public class VoiceMessage {
    public int type;
    public String text;
    public String path;
    public String eventId;
    public boolean enabled;
    public int voiceType;

    /**
     * Sets only the text, so type and voiceType stay 0, path and eventId stay null, and enabled
     * stays false.
     */
    public VoiceMessage(String text) {
        this.text = text;
    }

    @Override
    @NonNull
    public String toString() {
        // The enabled flag is left out of this string, so two messages differing only in enabled
        // print the same.
        return "(" + "type:" + type + ", " + "text:" + text + ", " +
                "path:" + path + ", " + "eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }

    public int getType() {
        return this.type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getVoiceType() {
        return this.voiceType;
    }

    public String getPath() {
        return this.path;
    }

    public String getEventId() {
        return this.eventId;
    }

    public String getText() {
        return this.text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Leaves voiceType at its default 0 and enabled at false.
     */
    public VoiceMessage(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    /**
     * Same as the four-argument form but also sets voiceType; enabled still starts false.
     */
    public VoiceMessage(int type, String text, String path, String eventId,int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }
}
