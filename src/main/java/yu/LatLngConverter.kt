/*
 * Converts outer-package LatLng values to the common LatLng by copying latitude and longitude,
 * keeping the list's order and size.
 */
package yu

import com.didi.common.map.model.LatLng
import com.didi.map.outer.model.LatLng as OSLatLng

/**
 * 将 com.didi.map.outer.model.LatLng 转换为 com.didi.common.map.model.LatLng
 */
class LatLngConverter {

    companion object {
        fun toLatLngList(latLngs: List<OSLatLng>): List<LatLng> {
            val result = mutableListOf<LatLng>()
            latLngs.forEach {
                result.add(toLatLng(it))
            }
            return result
        }
        
        fun toLatLng(latLng: OSLatLng): LatLng {
            // Only latitude and longitude carry over.
            return LatLng(latLng.latitude, latLng.longitude)
        }
    }
}
