/*
 * Wraps one preference store holding a comma-joined order id list, a travel id and a seconds
 * timestamp. Getters fall back to "" or 0 when a key is absent.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.PrefsFactory
import com.didi.sdk.business.api.PrefsHelper

object ServingRecoverStorage {

    private val servingRecoverPrefs: PrefsHelper.Store =
        PrefsFactory.getInstance().getPrefs("ServingRecoverStorage")

    fun setLastKillTimestamp(timestamp: Long) {
        servingRecoverPrefs.putLong("lastkill_timestamp", timestamp)
    }

    fun setOids(oid: String) {
        servingRecoverPrefs.putString("oids", oid)
    }

    fun getOids(): String {
        return servingRecoverPrefs.getString("oids", "")
    }

    fun getLastKillTimestamp(): Long {
        return servingRecoverPrefs.getLong("lastkill_timestamp", 0)
    }


    fun getTravelId(): String {
        return servingRecoverPrefs.getString("travel_id", "")
    }

    fun setTravelId(travelId: String?) {
        servingRecoverPrefs.putString("travel_id", travelId)
    }
}
