package sg

/**
 * The driver's account: whether someone is logged in.
 */
class AccountManager private constructor() {
    var isLogin = false

    companion object {
        private val INSTANCE = AccountManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
