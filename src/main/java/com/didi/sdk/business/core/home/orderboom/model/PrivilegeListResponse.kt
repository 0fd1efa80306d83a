/*
 * Describes the server's privilege list answer. Data.Item is a rich card with an image, tags and
 * descriptions, and Group.Item is a plain row with a value and a link.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse
import hu.TagData

/**
 * The order-boom privileges: special cards and grouped rows.
 */
class PrivilegeListResponse : BaseNetResponse() {

    class Data {
        class Item(
            val title: String?,
            val subtitle: String?,
            val imageUrl: String?,
            val tags: List<TagData>?,
            val descriptions: List<String>?,
            val url: String?
        )
    }

    class Group {
        class Item(val title: String?, val subtitle: String?, val value: String?, val link: String?)
    }
}
