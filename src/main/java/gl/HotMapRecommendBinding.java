/*
 * Inflates hot_map_recommend and finds its ten child views once, keeping them in public final
 * fields for the caller to fill. Through inflate, the caller chooses whether the row joins parent
 * right away.
 */
package gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Views of layout hot_map_recommend, as view binding makes them.
 */
public final class HotMapRecommendBinding {
    private final View rootView;
    public final View clickArea;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout llLabels;
    public final View tagContainer;
    public final ImageView ivRfIcon;
    public final TextView tvTag;
    public final TextView tvTagSub;
    public final ImageView ivRfGuideIcon;
    public final View badge;

    private HotMapRecommendBinding(View rootView) {
        // Each lookup runs over the whole row. An id the layout lacks leaves its field null, and
        // nothing here checks for that.
        this.rootView = rootView;
        this.clickArea = rootView.findViewById(R.id.click_area);
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.llLabels = rootView.findViewById(R.id.ll_labels);
        this.tagContainer = rootView.findViewById(R.id.tag_container);
        this.ivRfIcon = rootView.findViewById(R.id.iv_rf_icon);
        this.tvTag = rootView.findViewById(R.id.tv_tag);
        this.tvTagSub = rootView.findViewById(R.id.tv_tag_sub);
        this.ivRfGuideIcon = rootView.findViewById(R.id.iv_rf_guide_icon);
        this.badge = rootView.findViewById(R.id.badge);
    }

    public View getRoot() {
        return rootView;
    }

    public static HotMapRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so parent's type resolves the layout_
        // attributes. The view is then added separately when attachToParent is true.
        View root = inflater.inflate(R.layout.hot_map_recommend, parent, false);
        if (attachToParent) {
            // addView appends the row after parent's existing children.
            parent.addView(root);
        }
        return new HotMapRecommendBinding(root);
    }
}
