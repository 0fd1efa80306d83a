/*
 * Groups the dialog contracts and data: a showable dialog, answer callbacks with an empty adapter,
 * and the content and button holders.
 */
package com.didi.sdk.business.api;

import android.app.Dialog;

/**
 * Types of the app's dialogs and their callbacks.
 */
public interface DialogServiceProvider {

    /**
     * Told which button of a dialog was pressed.
     */
    interface DialogCallback<T> {
        /**
         * Both methods carry the dialog's order id, its typed response and a key, so one callback
         * can tell several dialogs apart.
         */
        void onPositiveClick(String dialogOrderId, T response, String key);

        void onNegativeClick(String dialogOrderId, T response, String key);
    }

    /**
     * A {@link DialogCallback} that does nothing until a method is overridden.
     */
    class DialogCallbackAdapter<T> implements DialogCallback<T> {
        /**
         * Empty bodies let a caller override only the button it cares about.
         */
        @Override
        public void onPositiveClick(String dialogOrderId, T response, String key) {
        }

        @Override
        public void onNegativeClick(String dialogOrderId, T response, String key) {
        }
    }

    interface ButtonClickListener {
        void onButtonClick(int buttonType, int schemeType, String key);
    }

    /**
     * A dialog that can be shown and dismissed.
     */
    interface DialogService {
        /**
         * Each show returns a Dialog; the overloads add a message or a timeout.
         */
        Dialog show();

        Dialog show(String msg);

        Dialog show(long timeout);

        void dismiss();

        boolean isShowing();

        Dialog getInstance();
    }

    /**
     * What a dialog shows: icon, title and content.
     */
    class DialogInfo {
        /**
         * iconRes defaults to 0, and title and content to null.
         */
        public int iconRes;
        public String title;
        public String content;

        /**
         * One button of a dialog: the url it opens and the event it reports.
         */
        public static class DialogButtonInfo {
            public String url;
            public String clickEvent;
        }
    }
}
