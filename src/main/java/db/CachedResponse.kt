package db

/** The chain's answer under its other package name. */
typealias ChainResponse = chain.ChainResponse

/**
 * An answer that a cache stores or serves.
 */
class CachedResponse : chain.ChainResponse()
