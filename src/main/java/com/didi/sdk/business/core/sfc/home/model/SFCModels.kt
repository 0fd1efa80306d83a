/*
 * Declares the answers to the carpool home requests. Index, activities, trips and orders stay raw
 * JSON, while business areas and a destination county are parsed into Address. Every class
 * inherits errno and errmsg, and data may be null in any of them.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonElement

/** The carpool home page's index, as the server sends it. */
class SFCIndexResponse : BaseNetResponse() {
    var data: JsonElement? = null
}

/** The carpool home page's activities. */
class SFCActResponse : BaseNetResponse() {
    var data: JsonElement? = null
}

/** The driver's carpool trips. */
class SFCTravelResponse : BaseNetResponse() {
    var data: JsonElement? = null
}

/** One page of carpool orders. */
class SFCOrderResponse : BaseNetResponse() {
    var data: JsonElement? = null
}

/** Business areas the order list can be filtered by. */
class SFCBusinessAreaResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val areaList: List<Address>?)
}

/** The county a destination lies in. */
class SFCDestCountyResponse : BaseNetResponse() {
    var data: Data? = null

    class Data(val countyInfo: Address?)
}

/** A place the orders are filtered by. */
class Address(val name: String?)
