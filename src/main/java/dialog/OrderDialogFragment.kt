/*
 * Restyles the icon and title views built by the HHDialogFragment base class. Each override takes
 * the view that the superclass returns, passes null through unchanged, and otherwise enlarges the
 * view in place before returning it.
 */
package dialog

import android.view.ViewGroup
import android.widget.ImageView

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dpToPx
import com.didi.sdk.tools.widgets.KfTextView

class OrderDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) :

    HHDialogFragment(dialogInfo) {

    override fun getIconView(): ImageView? {
        val iconImageView = super.getIconView() ?: return null
        val layoutParams: ViewGroup.LayoutParams = iconImageView.layoutParams.apply {
            height = 150.dpToPx()
            width = 150.dpToPx()
        }
        // Assigning the mutated layout params back to the view makes it apply the new 150 dp
        // square size.
        iconImageView.layoutParams = layoutParams
        return iconImageView
    }

    override fun getTitleView(): KfTextView? {
        val titleView = super.getTitleView() ?: return null
        return titleView.apply {
            textSize =18f
        }
    }
}
