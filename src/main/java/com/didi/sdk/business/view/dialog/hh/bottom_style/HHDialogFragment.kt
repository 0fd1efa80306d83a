/*
 * Inflates the bottom dialog layout, fills the icon, title and content from the dialog info, and
 * in onStart moves the window to the bottom. The icon and title are reached through open getters
 * that look them up through root.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.widgets.KfTextView

/**
 * The app's bottom dialog: icon, title and content of a [DialogServiceProvider.DialogInfo].
 * Subclasses restyle the icon and title through [getIconView] and [getTitleView].
 */
open class HHDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // root must be assigned first, because getIconView and getTitleView find their views
        // through it.
        root = inflater.inflate(R.layout.hh_bottom_dialog, container, false)
        // getIconView hides the icon and returns null when iconRes is 0, so no image is set; for
        // any other value it shows the view and returns it.
        getIconView()?.setImageResource(dialogInfo.iconRes)
        getTitleView()?.text = dialogInfo.title
        // The content has no open getter, so subclasses cannot restyle it the way they can the
        // icon and title.
        root!!.findViewById<TextView>(R.id.hh_dialog_content).text = dialogInfo.content
        return root!!
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then nothing is moved.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /** The icon, or null when the dialog has none. */
    open fun getIconView(): ImageView? =
        root?.findViewById<ImageView>(R.id.hh_dialog_icon)?.takeIf { dialogInfo.iconRes != 0 }
            .also { root?.findViewById<View>(R.id.hh_dialog_icon)?.visibility = if (it == null) View.GONE else View.VISIBLE }

    /**
     * Returns null until onCreateView has set root.
     */
    open fun getTitleView(): KfTextView? = root?.findViewById(R.id.hh_dialog_title)
}
