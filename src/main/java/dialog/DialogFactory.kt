/*
 * Declares the contract for building a DialogView from a Context and a dim setting.
 */
package dialog

import android.content.Context

interface DialogFactory {
    fun create(context: Context, dimEnable: Boolean): DialogView
}
