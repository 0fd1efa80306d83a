/*
 * A NumberPicker whose values are indexes into items, labelled with each item's toString.
 */
package picker

import android.content.Context
import android.widget.NumberPicker

/**
 * One column of a picker dialog, showing its items by name.
 */
class PickerView(context: Context, val items: List<Any?>) : NumberPicker(context) {
    init {
        minValue = 0
        // An empty list still gets the range 0..0, with no labels.
        maxValue = (items.size - 1).coerceAtLeast(0)
        displayedValues = if (items.isEmpty()) null else items.map { it.toString() }.toTypedArray()
        wrapSelectorWheel = false
    }

    fun selectIndex(index: Int) {
        // Out-of-range indexes are clamped: 7 on three items selects 2, and -1 selects 0.
        value = index.coerceIn(minValue, maxValue)
    }
}
