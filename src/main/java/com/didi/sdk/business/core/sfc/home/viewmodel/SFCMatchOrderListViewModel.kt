/*
 * Holds the order list's filter choices and its orders as LiveData. The static helpers take the
 * model as a parameter so that Java callbacks can report results. Both helpers hide the loading
 * indicator first, and the error path also shows the server's message.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.AppConfigProvider
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonElement

/**
 * State of the carpool order list: its filters and the orders of each list type.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    val businessAreaData = MutableLiveData<List<Address>?>()
    val destCountyData = MutableLiveData<Address?>()

    /** The orders of a list type; null data when the list failed. */
    val orderListData = MutableLiveData<Pair<Int, JsonElement?>>()

    companion object {
        @JvmStatic
        fun onOrderListSuccess(model: SFCMatchOrderListViewModel, type: Int, response: SFCOrderResponse) {
            BusinessApi.getLoadingHelper().hideLoading()
            // Posts a pair such as (0, data), so observers tell list types apart by its first
            // value.
            model.orderListData.postValue(type to response.data)
        }

        @JvmStatic
        fun onOrderListError(model: SFCMatchOrderListViewModel, type: Int, response: BaseNetResponse?) {
            BusinessApi.getLoadingHelper().hideLoading()
            AppConfigProvider.getMessenger().showError(response?.errmsg)
            // A null response passes a null message to showError.
            model.orderListData.postValue(type to null)
        }
    }
}
