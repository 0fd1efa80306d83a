package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider

/** The application context. */
fun appContext(): Context = AppContextProvider.getInstance().appContext

/** The string of id, formatted with args. */
fun getStringRes(id: Int, vararg args: Any?): String = appContext().getString(id, *args)
