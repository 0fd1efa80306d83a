package resource

/** The chain's request and answer under their other package name. */
typealias ChainRequest = chain.ChainRequest

typealias ChainResponse = chain.ChainResponse
