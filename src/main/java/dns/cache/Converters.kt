/*
 * Room type converters that turn maps, string lists and IpRecord lists into JSON text with Gson
 * and read them back through JsonUtils. Null values on the way out become an empty string. On the
 * way in, a null column or a null parse result becomes an empty collection, so entities never hold
 * null for these fields.
 */
package dns.cache

import androidx.room.TypeConverter
import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import util.JsonUtils

class Converters {
    companion object {
        @JvmStatic
        @TypeConverter
        fun mapFromJson(value: String?): HashMap<String, Any> {
            // A null column, or a null parse result, both give a new empty map.
            return value?.let { JsonUtils.parseMap(it) } ?: hashMapOf()
        }

        // A null input becomes an empty string rather than the JSON literal "null".
        @JvmStatic
        @TypeConverter
        fun mapToJson(data: Map<String, Any?>?): String {
            return data?.let { Gson().toJson(it) } ?: ""
        }

        @JvmStatic
        @TypeConverter
        fun ipRecordsToJson(items: List<IpRecord>?): String {
            return items?.let { Gson().toJson(it) } ?: ""
        }

        @JvmStatic
        @TypeConverter
        fun stringListToJson(items: List<String>?): String {
            return items?.let { Gson().toJson(it) } ?: ""
        }

        @JvmStatic
        @TypeConverter
        fun stringListFromJson(data: String?): List<String> {
            // The anonymous TypeToken subclass keeps the full List<String> type at runtime, so the
            // parser can rebuild typed elements despite erasure.
            val type = object : TypeToken<List<String>>() {}.type
            if (data != null) {
                val list: List<String>? = JsonUtils.parseList(data, type)
                if (list != null) {
                    return list
                }
            }
            return arrayListOf()
        }

        @JvmStatic
        @TypeConverter
        fun ipRecordsFromJson(data: String?): List<IpRecord> {
            // Same captured-type approach as the string list, here so the JSON objects are rebuilt
            // as IpRecord.
            val type = object : TypeToken<List<IpRecord>>() {}.type
            if (data != null) {
                val list: List<IpRecord>? = JsonUtils.parseList(data, type)
                if (list != null) {
                    return list
                }
            }
            return arrayListOf()
        }
    }
}
