package em

import android.graphics.Color
import android.widget.TextView
import com.didi.sdk.business.view.R
import im.applyBackground

fun TextView.applyNormalStyle() {
    applyBackground(R.drawable.hh_shape_bg_btn_normal, true, 3)
    // Background and text colour are set together, so either style fully overrides the other.
    setTextColor(Color.BLACK)
}

fun TextView.applyHighlightStyle() {
    applyBackground(R.drawable.hh_shape_bg_btn_highlight, true, 3)
    setTextColor(Color.WHITE)
}
