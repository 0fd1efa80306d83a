package kk

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo

import kotlin.math.min

object SeatCount {
    @JvmStatic
    fun limit(info: ConfirmInfo?): Int {
        val maxSeat = info?.seatInfo?.maxSeat
        val seats = seatCount(info)
        // maxSeat caps the count only when it is at least 1, e.g. maxSeat 2 with seat count 3 gives 2.
        return if (maxSeat != null && maxSeat >= 1) min(maxSeat, seats) else seats
    }

    // Falls back to 4 seats when no valid value is set
    @JvmStatic
    fun seatCount(info: ConfirmInfo?): Int {
        val seats = info?.seatInfo?.seatCount
        return if (seats != null && seats >= 1) seats else 4
    }
}
