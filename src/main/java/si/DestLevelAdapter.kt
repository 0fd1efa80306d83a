/*
 * Shows destination levels in a RecyclerView, one card per entry; the entry whose selected flag is
 * 1 gets a rounded gradient background and white text, and the others get a plain drawable with
 * dark text. Tapping an unselected card reports its title to DestLevelSelector, clears the flag on
 * every entry, sets it on the tapped one and redraws, so the shared list holds the selection. Two
 * extension helpers turn color strings into the gradient drawable.
 */
package si

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.core.modesettings.DestLevelSelector
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class DestLevelAdapter(
    val context: Context,
    val list : ArrayList<RealItems.IsDirect>) : RecyclerView.Adapter<DestLevelAdapter.ViewHolder>()  {

    companion object{
        const val DP_RADIUS = 10f
    }

    override fun getItemCount() = list.size

    /**
     * Uses the system display metrics, not the context's, so with a density of 3, 10f becomes 30
     * px.
     */
    fun Float.dp(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.hh_modesettings_dest_level_item_layout,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.levelTitleTV.text = item.title
        holder.levelDescTV.text = item.desc
        // Only a flag of exactly 1 is drawn as selected.
        if (item.selected == 1){
            val gradientColors = arrayOf(
                AppConfigApi.getInstance().startColor,
                AppConfigApi.getInstance().endColor
            )
            // Both colors come from AppConfigApi, and a null or unparsable one becomes
            // transparent.
            holder.itemView.background =
                GradientDrawable().buildGradientDrawable(
                    gradientColors.toList(),
                    topLeftRadius = DP_RADIUS.dp(),
                    topRightRadius = DP_RADIUS.dp(),
                    bottomLeftRadius = DP_RADIUS.dp(),
                    bottomRightRadius = DP_RADIUS.dp())
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            // Each branch sets the background and both text colors, because a recycled holder
            // keeps whatever the previous bind set.
            holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context,R.color.color_black))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context,R.color.color_969699))
        }

        holder.itemView.setOnClickListener {
            // Tapping the already selected card does nothing.
            if (item.selected == 0){
                DestLevelSelector.select(item.title)
                list.forEach { it.selected = 0 }
                item.selected = 1
                // A full refresh rebinds every row, so the previous selection loses its highlight.
                notifyDataSetChanged()
            }

        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val levelTitleTV: TextView = itemView.findViewById(R.id.dest_level_title)
        val levelDescTV: TextView = itemView.findViewById(R.id.dest_level_desc)
    }

    /**
     * Two or more strings each become a gradient stop; with fewer, the first string, or
     * transparent when there is none, is used as a solid color.
     */
    fun GradientDrawable.buildGradientDrawable(
        colorStrList: List<String?>?,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
    ): GradientDrawable {
        // 设置颜色...
        if (colorStrList != null && colorStrList.size >= 2) {
            // 渐变色
            val colors = colorStrList.map { it.parseColorOrDefault() }
            this.colors = colors.toIntArray()
        } else {
            // 实色
            val color = colorStrList?.getOrNull(0).parseColorOrDefault()
            this.setColor(color)
        }
        // 设置方向
        this.orientation = gradientOrientation
        // 设置圆角
        this.cornerRadii = floatArrayOf(
            topLeftRadius, // 左上角：x 时的偏移量
            topLeftRadius, // 左上角：y 时的偏移量
            topRightRadius, // 右上角：x 时的偏移量
            topRightRadius, // 右上角：y 时的偏移量
            bottomRightRadius, // 右下角：x 时的偏移量
            bottomRightRadius, // 右下角：y 时的偏移量
            bottomLeftRadius, // 左下角：x 时的偏移量
            bottomLeftRadius  // 左下角：y 时的偏移量
        )
        return this
    }

    /**
     * Null strings and strings that Color.parseColor rejects both give defaultColor, so a bad
     * config value never throws during bind.
     */
    fun String?.parseColorOrDefault(@ColorInt defaultColor: Int = Color.TRANSPARENT): Int {
        return this?.let {
            runCatching {
                Color.parseColor(it)
            }.getOrDefault(defaultColor)
        } ?: defaultColor
    }
}
