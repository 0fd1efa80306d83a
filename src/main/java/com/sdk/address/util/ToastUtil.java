/*
 * Shows a custom toast, centered on screen, with an icon, a content line and an optional sub-line.
 * The inflated view, its child views and the Toast sit in static fields that are created once and
 * then reused. initToast must run before any field is read. showCompleteToast ensures this by
 * creating them on the first call, when toast is still null.
 */
package com.sdk.address.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.address.R;

public class ToastUtil {



    public static ImageView iconView;
    public static TextView contentView;
    public static TextView subContentText;
    public static View toastView;
    public static Toast toast;

    /**
     * A null type falls back to the info icon. iconView must be non-null on every path.
     */
    public static void setIconBackground(Context context, IconType type, ImageView iconView) {
        if (type == null) {
            iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_info));
            return;
        }

        // Each constant is matched by comparing its name, and each of the three IconType values
        // has its own branch.
        if (IconType.INFO.toString().equals(type.name())) {
            iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_info));
        } else if (IconType.COMPLETE.toString().equals(type.name())) {
            iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_complete));
        } else if (IconType.ERROR.toString().equals(type.name())) {
            iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_error));
        }
    }

    public static void initToast(Context context) {
        // Inflating with a null root means the layout's root carries no parent layout parameters.
        toastView = LayoutInflater.from(context).inflate(R.layout.poi_one_addrss_report_common_toast, null);
        iconView = (ImageView) toastView.findViewById(R.id.imgViewIcon);
        contentView = (TextView) toastView.findViewById(R.id.txtViewContent);
        subContentText = (TextView) toastView.findViewById(R.id.subContent);
        // The Toast is tied to whatever context is passed in. showCompleteToast passes the
        // application context, so these static fields never hold an Activity.
        toast = new Toast(context);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public static void showCompleteToast(Context context, String content) {
        Context appContext = context.getApplicationContext();
        // After the first call, the same toast and views are reused, so a new message overwrites
        // the text already on the shared view.
        if (toast == null) {
            ToastUtil.initToast(appContext);
        }
        contentView.setText(content);
        // A complete toast shows a single line, so the sub-content view is hidden each time.
        subContentText.setVisibility(View.GONE);
        setIconBackground(appContext, IconType.COMPLETE, iconView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static ImageView secondaryIconView;
    public static TextView secondaryContentView;
    public static TextView titleView;
    public static View secondaryView;
    public static Toast secondaryToast;

    public enum IconType {
        INFO, COMPLETE, ERROR
    }

}
