/*
 * Singleton holding the current push session, swapped whole so a reader never pairs one session's
 * uid with another's ticket.
 */
package session

/**
 * The driver's push session: who is logged in and the ticket the push server accepts.
 */
class PushSessionHolder private constructor() {

    class Session(val uid: String?, val ticket: Ticket?) {
        /**
         * Valid only with a non-empty uid and a non-empty ticket value; a null ticket fails.
         */
        val isValid get() = !uid.isNullOrEmpty() && !ticket?.value.isNullOrEmpty()
    }

    /** A ticket and the params sent with push requests. */
    class Ticket(val value: String?, val params: Map<String, Any?>?)

    @Volatile
    private var session: Session? = null

    fun getSession() = session

    fun setSession(session: Session?) {
        this.session = session
    }

    companion object {
        private val INSTANCE = PushSessionHolder()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
