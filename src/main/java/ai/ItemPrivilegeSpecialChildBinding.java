/*
 * Wraps layout item_privilege_special_child. inflate builds the view tree under an optional
 * parent, and the private constructor resolves its five child views once so callers use the
 * fields.
 */
package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * Views of layout item_privilege_special_child, as view binding makes them.
 */
public final class ItemPrivilegeSpecialChildBinding {
    private final View rootView;
    public final TextView title;
    public final com.didi.sdk.tools.widgets.NetImageView nivOrderCategoryIcon;
    public final TextView subtitle;
    public final com.didi.sdk.tools.widgets.TagLayout tagLayout;
    public final LinearLayout container;

    /**
     * Each field is null if the layout lacks a view with that id, since findViewById returns null
     * then.
     */
    private ItemPrivilegeSpecialChildBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.nivOrderCategoryIcon = rootView.findViewById(R.id.niv_order_category_icon);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.tagLayout = rootView.findViewById(R.id.tag_layout);
        this.container = rootView.findViewById(R.id.container);
    }

    public View getRoot() {
        return rootView;
    }

    public static ItemPrivilegeSpecialChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply the root's layout params.
        // The view is then added by hand only when the caller asks.
        View root = inflater.inflate(R.layout.item_privilege_special_child, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return new ItemPrivilegeSpecialChildBinding(root);
    }
}
