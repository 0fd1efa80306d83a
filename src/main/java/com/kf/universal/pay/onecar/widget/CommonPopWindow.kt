/*
 * Base class for a tip popup whose subclasses supply the layout, anchor offsets, outside-touch
 * behaviour and tip-text formatting. The content view is inflated once when the object is built.
 * Text and visibility changes go to that view. showPopup wraps the view in a PopupWindow shown
 * below an anchor and reuses that window while it is still showing.
 */
package com.kf.universal.pay.onecar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kf.universal.pay.onecar.R

abstract class CommonPopWindow(val context: Context) {
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getXOffset(anchor: View): Int
    abstract fun getYOffset(anchor: View): Int
    abstract fun isOutsideTouchable(): Boolean
    abstract fun formatTipText(text: String): CharSequence
    protected var mCloseListener: (() -> Unit)? = null
    protected var mPopupWindow: PopupWindow? = null

    @SuppressLint("InflateParams")
    val mView: View = LayoutInflater.from(context).inflate(getLayoutId(), null)

    fun setOnCloseListener(listener: () -> Unit) {
        mCloseListener = listener
    }

    fun setTipText(text: String) {
        // The layout must contain a TextView with id pay_tips_text, or this line throws.
        mView.findViewById<TextView>(R.id.pay_tips_text).text = formatTipText(text)
    }

    fun showPopup(anchor: View): PopupWindow {
        // A window that is still showing is returned as is, so repeated calls never stack popups.
        if (mPopupWindow != null && mPopupWindow!!.isShowing) {
            return mPopupWindow!!
        }
        val window = PopupWindow(
            mView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //set background
        window.setBackgroundDrawable(ColorDrawable())
        //set outside touch
        window.isOutsideTouchable = isOutsideTouchable()
        //set touch
        window.isTouchable = true
        // Not focusable, so key input and focus stay with the window underneath.
        window.isFocusable = false
        window.showAsDropDown(anchor, getXOffset(anchor), getYOffset(anchor))
        mPopupWindow = window
        return window
    }

    fun setVisible(isShow: Boolean) {
        // GONE hides the content inside the popup but does not dismiss the window.
        mView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun dismiss() {
        // The reference is kept, and showPopup builds a new window on its next call because this
        // one no longer shows.
        mPopupWindow?.dismiss()
    }

    fun dismissAndClear() {
        // The reference is cleared only while the window is showing.
        if (mPopupWindow != null && mPopupWindow!!.isShowing) {
            mPopupWindow?.dismiss()
            mPopupWindow = null
        }
    }
}
