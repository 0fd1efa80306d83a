/*
 * Shows short or long toast messages, either as the platform's standard toast or as a custom view
 * built by a pluggable factory with an optional info, confirm or error icon. setAppContext must
 * run first, because it stores the context that the show methods read. Most show methods funnel
 * into performShow, which posts to the UI thread and drops null or empty messages. It then picks a
 * factory, fills that factory's message and icon views, and shows the result in a CustomToast. The
 * icon drawables come from one of two sets, chosen from the app's toast settings.
 */
package com.didi.sdk.business.view.toast

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.didi.sdk.business.api.AppConfigProvider
import com.didi.sdk.business.api.ToastApi
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.TextUtil

/**
 * The private constructor prevents instances; callers use only the companion's static members.
 */
class ToastUtil private constructor() {

    companion object {
        /**
         * performShow hides the icon for any id that is null or not above zero, and -1 falls in
         * that range.
         */
        private const val ICON_NONE = -1// means don't show icon

        // the hh icon set is used unless the toast settings report mode 1
        @JvmStatic
        fun shouldUseHhIcons(): Boolean {
            val settings = AppConfigProvider.getAppConfig().getToastSettings()
            // For example, mode 1 gives false and the kf drawables, while mode 0, any other mode,
            // or missing settings give true and the hh drawables.
            return settings == null || settings.getMode() != 1
        }

        /**
         * Lazy, so the settings are read when each icon is first used and the result is kept
         * afterwards; a later mode change does not switch an icon already resolved.
         */
        private val ICON_INFO: Int by lazy { if (shouldUseHhIcons()) R.drawable.hh_toast_icon_info else R.drawable.kf_toast_icon_info }

        private val ICON_CONFIRM: Int by lazy {
            if (shouldUseHhIcons()) R.drawable.hh_toast_icon_confirm else R.drawable.kf_toast_icon_confirm
        }

        private val ICON_ERROR: Int by lazy { if (shouldUseHhIcons()) R.drawable.hh_toast_icon_error else R.drawable.kf_toast_icon_error }
        /**
         * Set only by setAppContext. Reading it earlier throws
         * UninitializedPropertyAccessException, so every show method needs setAppContext to have
         * run.
         */
        private lateinit var sAppContext: Context
        /**
         * Fallback for calls that pass no factory. Each setAppContext call overwrites it,
         * including with null.
         */
        private var sInjectedFactory: ToastApi.Factory? = null

        /**
         * default toast implementation for cases that application not inject customized Toast implementation.
         */
        private val DEFAULT_FACTORY = DefaultToastFactory()

        /**
         * Shows a toast with a msg, an optional icon and a duration on the UI thread.
         * If @param iconResId is null or not positive, the icon is hidden.
         * If @param factory is null, the injected factory or else the default one is used.
         *
         * @param msg
         * @param iconResId
         * @param duration
         */
        @JvmStatic
        private fun performShow(
            msg: String?, @DrawableRes iconResId: Int?, duration: Int,
            factory: ToastApi.Factory? = null
        ) {
            // The checks below return from the posted block, not from performShow, so empty input
            // still schedules a block that simply does nothing.
            Schedulers.runOnUiThread {
                if (msg == null) {
                    return@runOnUiThread
                }
                // A message that TextUtil.isEmpty reports as empty shows nothing rather than a
                // blank toast.
                if (TextUtil.isEmpty(msg)) {
                    return@runOnUiThread
                }
                // Precedence runs per-call factory, then the one given to setAppContext, then
                // DEFAULT_FACTORY; for example, showInfo(msg) after setAppContext(ctx, f) uses f.
                val chosenFactory: ToastApi.Factory =
                    (if (factory != null) factory else sInjectedFactory) ?: DEFAULT_FACTORY
                // A fresh view is created for each toast, so toasts shown in sequence never share
                // a view.
                val toastView: ToastApi.Factory.View = chosenFactory.create(sAppContext)
                val messageView: TextView = toastView.messageView
                // message is highlighted
                messageView.text = TextUtil.highlight(msg, "#FF3636")
                // for talkback
                messageView.contentDescription = msg
                // The factory may supply no icon view, in which case the icon id is ignored.
                val iconView: ImageView? = toastView.iconView
                if (iconView != null) {
                    // For example, showPlain passes -1, which takes the GONE branch, while
                    // showInfo passes a drawable id above zero.
                    if (iconResId != null && iconResId > 0) {
                        ImageLoader.load(sAppContext, iconView, iconResId)
                        iconView.visibility = View.VISIBLE
                    } else {
                        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
                        iconView.visibility = View.GONE
                    }
                }
                // The factory's content view replaces the toast's own view, and the duration is
                // whatever the public method passed, LENGTH_SHORT or LENGTH_LONG.
                val toast: Toast = CustomToast(sAppContext)
                toast.duration = duration
                toast.view = toastView.contentView
                // Only horizontal centring is requested, with zero x and y offsets.
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                toast.show()
            }
        }

        /**
         * Stores the application context of @param context and an optional custom toast factory.
         *
         * @param context
         * @param factory
         */
        @JvmStatic
        @JvmOverloads
        fun setAppContext(context: Context, factory: ToastApi.Factory? = null) {
            // Taking applicationContext means an Activity passed here is not retained. Calling
            // again replaces both the context and the injected factory.
            sAppContext = context.applicationContext
            sInjectedFactory = factory
        }

        @JvmStatic
        @JvmOverloads
        fun showShortRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            // Uses the platform toast directly instead of performShow, so no factory view, icon or
            // highlighting is applied.
            Toast.makeText(sAppContext, msgResId, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        @JvmOverloads
        fun showShort(msg: String?, factory: ToastApi.Factory? = null) {
            // Same platform path as showShortRes, taking text instead of a resource id.
            Toast.makeText(sAppContext, msg, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showLongRes(@StringRes msgResId: Int) {
            // Long-duration counterpart of showShortRes on the platform path.
            Toast.makeText(sAppContext, msgResId, Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun showLong(msg: String?) {
            Toast.makeText(sAppContext, msg, Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        @JvmOverloads
        fun showPlainRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            // The string is resolved on the calling thread before performShow posts its block, so
            // an unknown id throws here rather than later on the UI thread.
            performShow(
                sAppContext.getString(msgResId),
                ICON_NONE, Toast.LENGTH_SHORT, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showPlain(msg: String?, factory: ToastApi.Factory? = null) {
            // ICON_NONE makes performShow hide any icon view the factory provides.
            performShow(msg, ICON_NONE, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showPlainLongRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            performShow(
                sAppContext.getString(msgResId),
                ICON_NONE, Toast.LENGTH_LONG, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showPlainLong(msg: String?, factory: ToastApi.Factory? = null) {
            // Same as showPlain but with Toast.LENGTH_LONG.
            performShow(msg, ICON_NONE, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showInfoRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            // The first use of ICON_INFO, here or in any other info method, triggers
            // shouldUseHhIcons to pick the drawable.
            performShow(
                sAppContext.getString(msgResId),
                ICON_INFO, Toast.LENGTH_SHORT, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showInfo(msg: String?, factory: ToastApi.Factory? = null) {
            performShow(msg, ICON_INFO, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showInfoLongRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            performShow(
                sAppContext.getString(msgResId),
                ICON_INFO, Toast.LENGTH_LONG, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showInfoLong(msg: String?, factory: ToastApi.Factory? = null) {
            // Long-duration form of showInfo, with the same factory precedence.
            performShow(msg, ICON_INFO, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showConfirmRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            // ICON_CONFIRM is resolved once, like ICON_INFO, on its first use.
            performShow(
                sAppContext.getString(msgResId),
                ICON_CONFIRM, Toast.LENGTH_SHORT, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showConfirm(msg: String?, factory: ToastApi.Factory? = null) {
            performShow(msg, ICON_CONFIRM, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showConfirmLongRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            performShow(
                sAppContext.getString(msgResId),
                ICON_CONFIRM, Toast.LENGTH_LONG, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showConfirmLong(msg: String?, factory: ToastApi.Factory? = null) {
            // Long-duration form of showConfirm.
            performShow(msg, ICON_CONFIRM, Toast.LENGTH_LONG, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showErrorRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            // ICON_ERROR picks between the hh and kf error drawables on its first use.
            performShow(
                sAppContext.getString(msgResId),
                ICON_ERROR, Toast.LENGTH_SHORT, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showError(msg: String?, factory: ToastApi.Factory? = null) {
            performShow(msg, ICON_ERROR, Toast.LENGTH_SHORT, factory)
        }

        @JvmStatic
        @JvmOverloads
        fun showErrorLongRes(
            @StringRes msgResId: Int,
            factory: ToastApi.Factory? = null
        ) {
            performShow(
                sAppContext.getString(msgResId),
                ICON_ERROR, Toast.LENGTH_LONG, factory
            )
        }

        @JvmStatic
        @JvmOverloads
        fun showErrorLong(msg: String?, factory: ToastApi.Factory? = null) {
            // Long-duration form of showError; null or empty messages show nothing.
            performShow(msg, ICON_ERROR, Toast.LENGTH_LONG, factory)
        }
    }
}
