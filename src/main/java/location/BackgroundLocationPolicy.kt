/*
 * Asks ActivityManager whether background work is restricted, answering false when the service is
 * unavailable.
 */
package location

import android.app.ActivityManager
import android.content.Context

/**
 * Whether the system holds the app back from running in the background.
 */
object BackgroundLocationPolicy {
    @JvmStatic
    fun isRestricted(context: Context) = context.getSystemService(ActivityManager::class.java)?.isBackgroundRestricted ?: false
}
