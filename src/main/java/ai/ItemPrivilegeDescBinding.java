/*
 * Wraps layout item_privilege_desc: inflate builds the view tree, and the private constructor
 * looks up its text view once so callers read the field instead of searching again.
 */
package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * Views of layout item_privilege_desc, as view binding makes them.
 */
public final class ItemPrivilegeDescBinding {
    private final View rootView;
    public final TextView text;

    private ItemPrivilegeDescBinding(View rootView) {
        this.rootView = rootView;
        // text is null if the layout has no view with id text, because findViewById returns null
        // in that case.
        this.text = rootView.findViewById(R.id.text);
    }

    public View getRoot() {
        return rootView;
    }

    public static ItemPrivilegeDescBinding inflate(LayoutInflater inflater) {
        // With a null parent the root stays detached and takes no layout params from a parent, so
        // the caller must add it to a container itself.
        return new ItemPrivilegeDescBinding(inflater.inflate(R.layout.item_privilege_desc, null, false));
    }
}
