/*
 * Its nested DetectionItem and Button are distinct from the top-level DetectionItem and Action in
 * this package.
 */
package fl

/**
 * Result of a state detection: its items.
 */
class DetectionResult {

    /**
     * One checked state, with an optional button that opens a page.
     */
    class DetectionItem(val code: String, val title: String?, val subtitle: String?, val button: Button?)

    class Button(val text: String?, val url: String?)
}
