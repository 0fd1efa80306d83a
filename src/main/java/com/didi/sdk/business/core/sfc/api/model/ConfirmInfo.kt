/*
 * Read-only holders in which every field may be null, and maxSeat is null unless a value is given.
 */
package com.didi.sdk.business.core.sfc.api.model

/**
 * What the driver confirms before a carpool trip: the car and the seats offered.
 */
class ConfirmInfo(val title: String?, val seatInfo: SeatInfo?, val carItems: List<CarItem>?) {

    class SeatInfo(val title: String?, val seatCount: Int?, val maxSeat: Int? = null)

    class CarItem(val id: String?, val name: String?)
}
