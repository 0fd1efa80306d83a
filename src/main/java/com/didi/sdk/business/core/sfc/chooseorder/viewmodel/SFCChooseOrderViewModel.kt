/*
 * Holds the loading flag and the raw page JSON as LiveData for the choose-order page. Static
 * companion helpers let Java callers reach both through a model and pass error text on to the
 * app's messenger.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.AppConfigProvider
import com.google.gson.JsonElement

/**
 * State of the carpool choose-order page.
 */
class SFCChooseOrderViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val pageLiveData = MutableLiveData<JsonElement?>()

    companion object {
        @JvmStatic
        fun loadingLiveData(model: SFCChooseOrderViewModel) = model.loadingLiveData

        @JvmStatic
        fun pageLiveData(model: SFCChooseOrderViewModel) = model.pageLiveData

        @JvmStatic
        fun showError(model: SFCChooseOrderViewModel, msg: String?) = AppConfigProvider.getMessenger().showError(msg)
    }
}
