/*
 * Builds a new RecordFlags on each call rather than caching one instance.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

internal object RecordFlagsProvider : () -> RecordFlags {
    override fun invoke(): RecordFlags {
        return RecordFlags()
    }
}
