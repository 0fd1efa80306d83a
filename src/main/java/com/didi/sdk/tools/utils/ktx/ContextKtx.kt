package com.didi.sdk.tools.utils.ktx

import com.didi.sdk.business.api.AppContextProvider

/** The string of id, formatted with args. */
fun getStringRes(id: Int, vararg args: Any?): String = AppContextProvider.getInstance().appContext.getString(id, *args)
