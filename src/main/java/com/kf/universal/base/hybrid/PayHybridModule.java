/*
 * Exposes four methods to a hybrid web page, and each one ends the hosting activity with RESULT_OK
 * and an Intent describing the user's choice. Coupon selection and cancellation both go through
 * finishWithResult, which sends the coupon id and best-combination flag held in fields.
 * refreshPayInfo and selectDeduction instead build their own Intent with a single extra.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.kf.universal.base.log.LogUtil;

import exporter.HybridCallback;
import exporter.HybridMethod;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();

    public PayHybridModule(HybridableContainer hybridContainer) {
        super(hybridContainer);
    }

    private String mTicketId;
    private int selectBestCombination = 0;

    @HybridMethod("selectedCoupon") //选中优惠券
    public void selectedCoupon(JSONObject jsonObject, HybridCallback callback) {
        mTicketId = jsonObject.optString("coupon_id");
        // optInt gives 0 when the key is missing or not numeric, which matches the field's
        // default.
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }

    @HybridMethod("cancelSelectedCoupon") //取消选中优惠券
    public void cancelSelectedCoupon(JSONObject jsonObject, HybridCallback callback) {
        // Only the coupon id is cleared; selectBestCombination keeps whatever an earlier selection
        // set and is still sent.
        mTicketId = "";
        finishWithResult();
    }

    @HybridMethod("refreshPayInfo")
    public void refreshPayInfo(JSONObject jsonObject, HybridCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @HybridMethod("selectDeduction") //选择抵扣
    public void selectDeduction(JSONObject params, HybridCallback callback) {
        Intent intent = new Intent();
        // The whole params object goes back as one JSON string, for the receiving screen to parse.
        intent.putExtra("param_change_dachejin", params.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);

        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
