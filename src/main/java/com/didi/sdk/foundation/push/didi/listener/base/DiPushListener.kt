package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.AbsPushRcvDataListener

/**
 * A receiver of one type of the driver app's push messages.
 */
abstract class DiPushListener : AbsPushRcvDataListener()
