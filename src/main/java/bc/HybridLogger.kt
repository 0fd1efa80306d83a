package bc

/** The hybrid resource cache logs through the same tagged log. */
typealias HybridLogger = logging.Logger
