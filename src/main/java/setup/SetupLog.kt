package setup

/**
 * The weak-network module logs through the same tagged log.
 */
typealias SetupLog = logging.Logger
