/*
 * Wraps a MessageDialog as a DialogService for loading indicators, building the dialog as soon as
 * the provider is constructed. Every show overload goes through showWithTimeout, which may replace
 * the message, shows the dialog and, for a positive timeout, posts a runnable that calls dismiss.
 * dismiss closes the dialog and cancels and clears that runnable, so mDialog and
 * mAutoDismissRunnable are the state both paths share.
 */
package gm

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.TimerUtils
import com.didi.sdk.tools.widgets.R
import dialog.DefaultDialogFactory
import dialog.DialogFactory
import dialog.MessageDialog

open class LoadingDialogProvider(
    context: Context,
    msg: String?,
    cancelable: Boolean = true,
    dimEnable: Boolean = true,
    factory: DialogFactory = DefaultDialogFactory()
) : DialogServiceProvider.DialogService {

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            msg: String?,
            cancelable: Boolean = true,
            dimEnable: Boolean = true,
            factory: DialogFactory?
        )
                : LoadingDialogProvider {
            // A null factory falls back to DefaultDialogFactory, matching the constructor default.
            return LoadingDialogProvider(context, msg, cancelable, dimEnable, factory ?: DefaultDialogFactory())
        }
    }

    @JvmField
    protected var mDialog: MessageDialog? = null
    protected var mAutoDismissRunnable: Runnable? = null

    val isLoading: Boolean
        get() = mDialog?.isLoading() ?: false

    init {
        // Only a null msg gets the default tips text; an empty string is kept as given.
        val message = (msg ?: context.resources.getString(R.string.kf_default_loading_tips))
        mDialog = MessageDialog.create(context, message, cancelable, dimEnable, factory)
    }

    override fun dismiss() {
        // Errors from closing the dialog are swallowed, so the pending auto-dismiss is still
        // cancelled below.
        mDialog?.let {
            try {
                it.dismiss()
            } catch (e: Exception) {
            }
        }
        mAutoDismissRunnable?.let {
            Schedulers.cancel(it)
            // Clearing it lets the next timed show build a fresh runnable.
            mAutoDismissRunnable = null
        }
    }

    override fun getInstance(): Dialog? {
        return mDialog
    }

    override fun isShowing(): Boolean {
        // Reports the MessageDialog's loading state rather than Dialog.isShowing, and gives false
        // when no dialog exists.
        return isLoading
    }

    override fun show(): Dialog? {
        showWithTimeout()
        return mDialog
    }

    // Creates the auto-dismiss runnable once; it is posted by showWithTimeout.
    private fun scheduleAutoDismiss() {
        // Keeps an existing runnable, so repeated timed shows post the same instance; its earlier
        // post is cancelled, so only the latest timeout counts.
        mAutoDismissRunnable?.let { Schedulers.cancel(it) }
        if (mAutoDismissRunnable == null) {
            mAutoDismissRunnable = Runnable { dismiss() }
        }
    }

    override fun show(msg: String?): Dialog? {
        showWithTimeout(msg)
        return mDialog
    }

    override fun show(timeout: Long): Dialog? {
        showWithTimeout(timeout = timeout)
        return mDialog
    }

    private fun showWithTimeout(msg: String? = null, timeout: Long = 0) {
        mDialog?.let {
            // Any exception while showing is swallowed, so callers still get mDialog back even if
            // it never appeared.
            try {
                // A null or empty msg keeps the message already on the dialog.
                if (!TextUtils.isEmpty(msg)) {
                    it.setMessage(msg)
                }
                it.show()
                // A timeout of 0 or below shows the dialog with no auto-dismiss; show(3000) posts
                // dismiss after 3000 units of TimerUtils' delay.
                if (timeout > 0) {
                    scheduleAutoDismiss()
                    TimerUtils.postDelayed(mAutoDismissRunnable, timeout)
                }
            } catch (e: Exception) {
            }
        }
    }

}
