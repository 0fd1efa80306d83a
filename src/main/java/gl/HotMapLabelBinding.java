/*
 * Inflates hot_map_label, whose root is itself the label TextView, so getRoot returns that
 * TextView.
 */
package gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Views of layout hot_map_label, as view binding makes them.
 */
public final class HotMapLabelBinding {
    private final TextView rootView;

    private HotMapLabelBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static HotMapLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root to be a TextView, or it throws ClassCastException.
        // Inflating against parent without attaching lets parent's type resolve the layout_
        // attributes.
        TextView root = (TextView) inflater.inflate(R.layout.hot_map_label, parent, false);
        if (attachToParent) {
            // Attached only when asked. A true flag with a null parent throws here.
            parent.addView(root);
        }
        return new HotMapLabelBinding(root);
    }
}
