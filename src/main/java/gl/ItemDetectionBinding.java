/*
 * Inflates item_detection, a row whose title, time and button views are found once and kept for
 * reuse.
 */
package gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Views of layout item_detection, as view binding makes them.
 */
public final class ItemDetectionBinding {
    private final View rootView;
    public final TextView title;
    public final TextView time;
    public final TextView button;

    /**
     * Lookups run once, at construction. Rebinding a recycled row means writing new values into
     * these same fields.
     */
    private ItemDetectionBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.time = rootView.findViewById(R.id.time);
        this.button = rootView.findViewById(R.id.button);
    }

    public View getRoot() {
        return rootView;
    }

    public static ItemDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated against parent for its layout_ attributes but attached only by the
        // addView below.
        View root = inflater.inflate(R.layout.item_detection, parent, false);
        if (attachToParent) {
            // Runs only for a true flag, and parent must then be non-null.
            parent.addView(root);
        }
        return new ItemDetectionBinding(root);
    }
}
