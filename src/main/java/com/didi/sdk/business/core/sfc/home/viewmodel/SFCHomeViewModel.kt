/*
 * Keeps the home page's data both in SFCData and as LiveData. An index answer is stored, posted,
 * and then reported as one finished load.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.google.gson.JsonElement

/**
 * State of the carpool home page, fed by its index, activity and trip requests.
 */
class SFCHomeViewModel : ViewModel() {
    val sfcData = SFCData()
    val loadingLiveData = MutableLiveData<Boolean>()
    val indexLiveData = MutableLiveData<JsonElement?>()

    /** Tells the page each time one of its requests has finished. */
    val loadFinishedLiveData = MutableLiveData<Boolean>()

    fun handleIndexResponse(response: SFCIndexResponse) {
        sfcData.index = response.data
        // Because this uses postValue, it may run on any thread, and observers receive the value
        // later on the main thread.
        indexLiveData.postValue(response.data)
        onLoadFinished()
    }

    fun onLoadFinished() {
        loadFinishedLiveData.postValue(true)
    }
}
