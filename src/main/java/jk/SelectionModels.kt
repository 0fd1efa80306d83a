/*
 * Row models of the confirm dialog, pairing each car or seat count with its selected flag.
 */
package jk

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo

/**
 * The choices of the carpool confirm dialog.
 */
class SelectionModels {

    class CarChoice(val carItem: ConfirmInfo.CarItem, var selected: Boolean)

    class SeatChoice(val count: Int, var selected: Boolean)
}
