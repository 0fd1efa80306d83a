/*
 * Computes the great-circle distance in meters between two points with the haversine formula on a
 * sphere of radius 6371 km. Both overloads run the same steps, differing only in the point type
 * they read, and convert degrees through toRadians.
 */
package yu

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo

object GeoUtils {

    // 计算两个 DoubleGeo 之间的距离（米）
    fun distance(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        // A missing endpoint returns 0.0 instead of failing, so callers cannot tell it apart from
        // two identical points.
        if (point1 == null || point2 == null) {
            return 0.0 // 如果任一点为空，返回0距离
        }

        // 计算差值并转换为弧度
        val dLat = toRadians(point2.lat.toDouble() - point1.lat)
        val dLng = toRadians(point2.lng.toDouble() - point1.lng)

        // 将纬度转换为弧度
        val lat1 = toRadians(point1.lat.toDouble())
        val lat2 = toRadians(point2.lat.toDouble())

        // Haversine 公式
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.sin(dLng / 2) * Math.sin(dLng / 2) * Math.cos(lat1) * Math.cos(lat2)
        // c is the central angle in radians. For example, points one degree of latitude apart give
        // a ≈ 7.6e-5 and c ≈ 0.01745, about 111,195 m.
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

        // 计算距离：地球半径 6371 千米，换算为米
        return c * 6371.0 * 1000
    }

    // 计算两个 LatLng 之间的距离（米）
    fun distance(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null) {
            return 0.0 // 如果任一点为空，返回0距离
        }

        // 计算差值并转换为弧度
        val dLat = toRadians(point2.latitude - point1.latitude)
        val dLng = toRadians(point2.longitude - point1.longitude)

        // 将纬度转换为弧度
        val lat1 = toRadians(point1.latitude)
        val lat2 = toRadians(point2.latitude)

        // Haversine 公式
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.sin(dLng / 2) * Math.sin(dLng / 2) * Math.cos(lat1) * Math.cos(lat2)
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

        // 计算距离：地球半径 6371 千米，换算为米
        return c * 6371.0 * 1000
    }

    /**
     * For example, 180 gives pi.
     */
    fun toRadians(degrees: Double): Double {
        return degrees * Math.PI / 180.0
    }
}
