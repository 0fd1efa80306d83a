/*
 * Declares a single hook that receives the Application so an implementation can run its setup.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GrayStyleInitializer {
    fun initialize(app: Application)
}
