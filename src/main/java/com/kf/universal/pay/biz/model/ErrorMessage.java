/*
 * Bundles the text and up to two buttons for a payment error. Each button pairs its label with the
 * click handler it runs.
 */
package com.kf.universal.pay.biz.model;

import android.view.View;

/**
 * A payment error to show: its message and the buttons that answer it.
 */
public class ErrorMessage {
    public String message;
    public ErrorButton cancelBtn;
    public ErrorButton confirmBtn;

    /**
     * The button fields start null, so a message may carry one button or none.
     */
    public static class ErrorButton {
        public String text;
        public View.OnClickListener clickListener;

        public ErrorButton(String text, View.OnClickListener clickListener) {
            this.text = text;
            this.clickListener = clickListener;
        }
    }
}
