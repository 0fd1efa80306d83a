/*
 * Starts a payment by putting the prepay order info into an intent for
 * UnionPayTransparentActivity, then turns the string result that comes back into calls on the
 * inherited mCallBack.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent

import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

//银联支付
class UnionPayMethod<T : PrepayInfo>(context: Context) : PayMethod(context) {


    override fun <T> isSupported(t:T): Boolean {
        return true
    }



    override fun <T> isAvailable(t:T): Boolean {
        return true
    }

    override fun getPayMethodType(): Int {
        return 0
    }

    override fun startPay(payModel: PrepayInfo) {
        // The callback is registered before the activity is started, so a result can be delivered
        // as soon as the activity produces one.
        UnionPayTransparentActivity.setCallback(upCallback)
        // This is null when unionPayParams is absent, and that null is still put into the intent.
        val orderInfo = payModel.unionPayParams?.orderInfo
        // The transparent activity hands the order to the UnionPay plugin and reports back through upCallback
        val intent = Intent(mContext, UnionPayTransparentActivity::class.java)
        intent.putExtra("orderInfo", orderInfo)
        mContext.startActivity(intent)
    }

    override fun getPayType(): Int {
        return 209
    }

    /**
     * "cancel" reports error code 1, "success" reports completion, and any other string reports
     * error code 5; nothing is reported while mCallBack is null.
     */
    private val upCallback=IUPPayCallBack {
        when(it){
            "cancel"->{
                mCallBack?.onError(1, "")
            }
            "success"->{
                mCallBack?.onComplete()
            }
            else->{
                mCallBack?.onError(5, "")
            }
        }

    }
}
