/*
 * Two shapes of a finding: DetectionItem with its Action, and Entry with its EntryAction, which
 * exposes values only through accessors.
 */
package fl

/**
 * One state-detection finding: what was checked, when, and an optional action to fix it.
 */
class DetectionItem(val id: String, val title: String?, val time: Long, val action: Action?) {

    class Action(val text: String?, val url: String?)

    /**
     * A finding as an entry of the detection list, read through its accessors.
     */
    class Entry(private val id: String, private val primary: String?, private val secondary: String?, private val action: EntryAction?) {
        fun id() = id
        fun primaryText() = primary
        fun secondaryText() = secondary
        fun action() = action
    }

    /**
     * Holds only a label. Unlike Action, it carries no URL.
     */
    class EntryAction(private val label: String?) {
        fun label() = label
    }
}
