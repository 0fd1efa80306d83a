/*
 * Inflates item_state_detection, a row with a title, a subtitle and a button, held in final
 * fields.
 */
package gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Views of layout item_state_detection, as view binding makes them.
 */
public final class ItemStateDetectionBinding {
    private final View rootView;
    public final TextView title;
    public final TextView subTitle;
    public final TextView button;

    /**
     * The subtitle comes from id sub_title. A missing id leaves its field null.
     */
    private ItemStateDetectionBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.subTitle = rootView.findViewById(R.id.sub_title);
        this.button = rootView.findViewById(R.id.button);
    }

    public View getRoot() {
        return rootView;
    }

    public static ItemStateDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent resolve the layout_ attributes,
        // while the caller decides about adding the row.
        View root = inflater.inflate(R.layout.item_state_detection, parent, false);
        if (attachToParent) {
            // With attachToParent true, the row is appended as parent's last child.
            parent.addView(root);
        }
        return new ItemStateDetectionBinding(root);
    }
}
