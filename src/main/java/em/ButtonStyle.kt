/*
 * Extension functions restyle a TextView as a button, either a normal drawable with black text or
 * a highlight drawable with white text.
 */
package em

import android.graphics.Color
import android.widget.TextView
import com.didi.sdk.business.view.R
import widget.setButtonBackground

fun TextView.applyNormalStyle() {
    setButtonBackground(R.drawable.hh_shape_bg_btn_normal, true, 3)
    setTextColor(Color.BLACK)
}

fun TextView.applyHighlightStyle() {
    setButtonBackground(R.drawable.hh_shape_bg_btn_highlight, true, 3)
    setTextColor(Color.WHITE)
}
