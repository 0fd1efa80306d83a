/*
 * Holds the default show callback, which lets every message through, emergency or not.
 */
package yi

/**
 * Decides whether a message may be shown.
 */
class MessagePolicy {

    /** Shows every message until a policy says otherwise. */
    open class DefaultCallback {
        open fun shouldShow(isEmergencyType: Boolean): Boolean = true
    }
}
