/*
 * Describes recommended places as items. Each item has a title and subtitle, a page to open,
 * colored labels, an optional tag with sub-text, a bubble and a guide icon, and a badge flag. All
 * colors and urls are kept as strings.
 */
package com.didi.sdk.business.core.statedetection.data

/**
 * Hot-map places the state detection recommends.
 */
class StateDetectHotMapRecommendResponse {

    class Data {

        class Item(
            val title: String?,
            val subtitle: String?,
            val pageUrl: String?,
            val pageName: String?,
            val labels: List<Label>?,
            val tag: Tag?,
            val showBadge: Boolean
        ) {
            class Label(val text: String?, val textColor: String?, val bgColor: String?)

            class Tag(
                val bgColor: String?,
                val iconUrl: String?,
                val tagText: String?,
                val tagTextColor: String?,
                val tagSubText: String?,
                val tagSubTextColor: String?,
                val bubbleText: String?,
                val guideIconUrl: String?
            )
        }
    }
}
