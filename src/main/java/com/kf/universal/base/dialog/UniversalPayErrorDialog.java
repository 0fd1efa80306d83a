/*
 * Shows an ErrorMessage in the common bottom dialog, using its message as the detail text and
 * choosing which single button to display.
 */
package com.kf.universal.base.dialog;

import android.view.View;

import com.didi.sdk.business.api.AppContextProvider;
import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

/**
 * Description: 弹框报错。
 */
public class UniversalPayErrorDialog extends UniversalPayCommonDialog {
    public void showError(final ErrorMessage errorMessage) {
        ErrorMessage.ErrorButton button;
        setDetailText(errorMessage.message);
        // A cancel button takes priority over a confirm button; with neither, a localized confirm
        // label is shown whose click only closes the dialog.
        if ((button = errorMessage.cancelBtn) != null) {
            setButton(button.text, button.clickListener);
        } else {
            if ((button = errorMessage.confirmBtn) != null) {
                setButton(button.text, button.clickListener);
            } else {
                // Read from the app context, so showError may run before the dialog is attached.
                setButton(AppContextProvider.getInstance().getAppContext().getString(R.string.universal_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dismiss();
                    }
                });
            }
        }
    }
}
