/*
 * A one-method handle that lets a listener close its dialog.
 */
package com.didi.sdk.business.view.dialog;

/**
 * Control over a dialog that is showing.
 */
public interface DialogController {
    void dismiss();
}
