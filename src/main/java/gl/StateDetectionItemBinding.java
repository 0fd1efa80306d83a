/*
 * Inflates state_detection_item, a row with a title, a subtitle and an action button, found once
 * and kept in final fields.
 */
package gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Views of layout state_detection_item, as view binding makes them.
 */
public final class StateDetectionItemBinding {
    private final View rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView actionButton;

    /**
     * The button comes from id action_button. Any id the layout lacks leaves its field null.
     */
    private StateDetectionItemBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.actionButton = rootView.findViewById(R.id.action_button);
    }

    public View getRoot() {
        return rootView;
    }

    public static StateDetectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with parent, so its layout_ attributes resolve against parent's type, but not
        // yet attached.
        View root = inflater.inflate(R.layout.state_detection_item, parent, false);
        if (attachToParent) {
            // Added only on request. A null parent with a true flag throws here.
            parent.addView(root);
        }
        return new StateDetectionItemBinding(root);
    }
}
