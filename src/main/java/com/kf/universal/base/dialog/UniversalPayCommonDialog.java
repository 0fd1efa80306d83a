/*
 * A bottom-anchored dialog fragment that shows an optional title, a detail text and one confirm
 * button, plus a close view that dismisses it. Callers fill the public text and listener fields
 * through the setters before the view is built. onCreateView styles the dialog window and inflates
 * the layout, onStart pins the window to the bottom edge at full screen width, and onViewCreated
 * finds the views and copies the stored values into them. The values are read only once, in
 * bindData, so setter calls made after the view exists do not change what is shown.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

/**
 * Description: 通过 DialogFragment 实现底部弹框。
 */
public class UniversalPayCommonDialog extends BaseDialogFragment {
    public View closeButton;
    public TextView titleView, detailView, confirmButton;

    public String titleText, buttonText;
    public String detailText;

    public View.OnClickListener buttonClickListener;

    /**
     * Only stores the values; they reach the button when bindData runs from onViewCreated, so this
     * must be called before the dialog is shown.
     */
    public void setButton(final String buttonText, final View.OnClickListener buttonClickListener) {
        this.buttonText = buttonText;
        this.buttonClickListener = buttonClickListener;
    }

    public void setDetailText(final String detailText) {
        this.detailText = detailText;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // set background
        Dialog dialog = getDialog();
        // Touches outside the window do not close it, so the dialog closes only through the close
        // view, the confirm button or code calling dismiss.
        dialog.setCanceledOnTouchOutside(false);
        // Window features must be requested before the dialog gets its content, which
        // DialogFragment sets from the view returned here, so this call has to stay ahead of the
        // return.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.universal_pay_common_dialog_anim_style;
        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Set here rather than in onCreateView because the dialog window is laid out by now;
            // the width is the display width in pixels (1080 on a 1080-pixel-wide screen) and the
            // height follows the content.
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        bindData();
    }

    public interface OnBtnClickListener {
        void onButtonClick(DialogFragment dialog, int state);
    }

    public void setTitle(String title) {
        this.titleText = title;
    }

    private void initViews(View view) {
        closeButton = view.findViewById(R.id.universal_common_dialog_close);
        titleView = (TextView) view.findViewById(R.id.universal_common_dialog_title);
        detailView = (TextView) view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = (TextView) view.findViewById(R.id.universal_common_dialog_btn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });
    }

    private void bindData() {
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The caller's listener runs first, and the dialog is dismissed afterwards whether
                // or not a listener was set.
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                }
                dismiss();
            }
        });

        detailView.setText(detailText);

        // TextUtils.isEmpty treats null and "" alike, so a title that was never set hides the view
        // with GONE, which frees its space in the layout.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }
}
