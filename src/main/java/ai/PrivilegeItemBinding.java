/*
 * Wraps layout privilege_item: inflate builds the views, and the constructor looks up the title,
 * subtitle and value text views once.
 */
package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * Views of layout privilege_item, as view binding makes them.
 */
public final class PrivilegeItemBinding {
    private final View rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;

    private PrivilegeItemBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.value = rootView.findViewById(R.id.value);
    }

    public View getRoot() {
        return rootView;
    }

    public static PrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the parent only lends its layout params.
        // attachToParent then decides whether the view is added, and a null parent with true
        // throws on addView.
        View root = inflater.inflate(R.layout.privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PrivilegeItemBinding(root);
    }
}
