/*
 * Holds one no-parking event along a route: a span given by start and end positions with their
 * coordinate indexes, an icon position, top and bottom text, state and flash codes, and route,
 * link and event identifiers. Events are put together through the nested Builder, whose build()
 * copies each of its sixteen fields into a new instance. All fields stay public, so code holding
 * an event can still change it after building.
 */
package e3;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * Nothing in this class reads these flash codes; flashState is a plain int and is never
     * checked against them.
     */
    public static final int FLASH_FORCED = 3;
    public static final int FLASH_STATE_0 = 0;
    public static final int FLASH_STATE_1 = 1;
    public static final int FLASH_STATE_2 = 2;
    /**
     * As with the flash codes, state is stored unchecked, so any int can be kept, not only 0 to 4.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    @Nullable
    public String bottomContent;
    @Nullable
    public LatLng endPos;
    public int endCoorIdx;
    public int eventId;
    public int iconCoorIdx;
    public int flashState;
    public LatLng iconPos;
    public long linkId;
    @Nullable
    public LatLng startPos;
    public int startCoorIdx;
    public boolean forceUpdate;
    public float offset;
    public float ratio;
    public long routeId;
    public int state;
    @Nullable
    public String topContent;

    /**
     * Leaves every field at its Java default (0, 0f, false or null).
     */
    public NoParkEvent() {}

    /**
     * Mirrors the event's fields one for one; each setter returns this so calls can be chained,
     * and any field never set reaches the event at its default.
     */
    public static class Builder {
        @Nullable
        public String bottomContent;
        @Nullable
        public LatLng endPos;
        public int endCoorIdx;
        public int eventId;
        public int iconCoorIdx;
        public int flashState;
        public LatLng iconPos;
        public long linkId;
        @Nullable
        public LatLng startPos;
        public int startCoorIdx;
        public boolean forceUpdate;
        public float offset;
        public float ratio;
        public long routeId;
        public int state;
        @Nullable
        public String topContent;

        /**
         * Each call makes a fresh event from the builder's current values, so one builder can
         * produce several events; LatLng and String references are assigned, not copied, so built
         * events share those objects with the builder.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.offset = this.offset;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.ratio = this.ratio;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;
            return event;
        }

        /**
         * Accepts any int, including values outside the STATE_ constants.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        /**
         * A null position is accepted and passed through build() unchanged.
         */
        public Builder setStartPos(@Nullable LatLng latLng) {
            this.startPos = latLng;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(@Nullable LatLng latLng) {
            this.endPos = latLng;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setOffset(float offset) {
            this.offset = offset;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setIconPos(LatLng latLng) {
            this.iconPos = latLng;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        /**
         * Takes any int; FLASH_FORCED (3) is just one more value here, with nothing in this class
         * to enforce it.
         */
        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setTopContent(@Nullable String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(@Nullable String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }
    }

    /* region Getter*/

    public int getState() {
        return state;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    @Nullable
    public String getTopContent() {
        return this.topContent;
    }

    public int getFlashState() {
        return flashState;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    @Nullable
    public LatLng getStartPos() {
        return this.startPos;
    }

    @Nullable
    public String getBottomContent() {
        return this.bottomContent;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public int getEventId() {
        return this.eventId;
    }

    public float getRatio() {
        return ratio;
    }

    public LatLng getIconPos() {
        return this.iconPos;
    }

    public float getOffset() {
        return offset;
    }

    @Nullable
    public LatLng getEndPos() {
        return this.endPos;
    }

    public long getRouteId() {
        return this.routeId;
    }

    public long getLinkId() {
        return this.linkId;
    }

    /* endregion*/

    @Override
    public String toString() {
        // Lists fourteen of the sixteen fields and leaves out offset and ratio; a null text prints
        // inside the quotes, for example topContent='null'.
        return "NoParkEvent{state=" + this.state + ", flashState=" + this.flashState + ", topContent='" + this.topContent + "', bottomContent='" + this.bottomContent + "', startPos=" + this.startPos + ", startCoorIdx=" + this.startCoorIdx + ", endPos=" + this.endPos + ", endCoorIdx=" + this.endCoorIdx + ", iconCoorIdx=" + this.iconCoorIdx + ", iconPos=" + this.iconPos + ", eventId=" + this.eventId + ", routeId=" + this.routeId + ", linkId=" + this.linkId + ", forceUpdate=" + this.forceUpdate + '}';
    }
}
