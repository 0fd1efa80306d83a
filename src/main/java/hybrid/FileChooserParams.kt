/*
 * Describes a file-chooser request: its settings, building the Intent to launch, and turning the
 * returned result into Uris.
 */
package hybrid

import android.content.Intent
import android.net.Uri

interface FileChooserParams : Callback {
    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?
    fun getMode(): Int
    fun getTitle(): CharSequence?
    fun isCaptureEnabled(): Boolean
    fun getFilenameHint(): String?
    fun getAcceptTypes(): Array<String?>?
    fun createIntent(): Intent?
}
