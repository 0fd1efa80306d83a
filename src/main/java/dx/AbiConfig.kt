/*
 * Process-wide settings, off with an empty list until code assigns them. The getters just return
 * the fields.
 */
package dx

/**
 * Settings of the ABI check: whether it is on, and the ABIs it lists.
 */
object AbiConfig {
    @JvmStatic
    var enabled = false

    @JvmStatic
    var abis: List<String> = emptyList()

    @JvmStatic
    fun isEnabled() = enabled

    @JvmStatic
    fun allowedAbis() = abis
}
