/*
 * Plain holder of a picker dialog's style; a zero backgroundResId leaves the background unset.
 */
package picker

/**
 * Look of a picker dialog: its background, distance from the top and side margins (px).
 */
class DialogConfig {
    var backgroundResId = 0
    var topOffset = 0
    var horizontalMargin = 0
}
