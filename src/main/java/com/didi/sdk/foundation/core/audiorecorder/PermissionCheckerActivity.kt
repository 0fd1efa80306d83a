/*
 * Returns the activity from the provider's configuration at call time, or null if either is unset.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

internal class PermissionCheckerActivity(private val impl: AudioRecordServiceProviderImpl) :
    () -> FragmentActivity?{
    override fun invoke(): FragmentActivity? {
        return impl.serviceConfig?.activity
    }
}
