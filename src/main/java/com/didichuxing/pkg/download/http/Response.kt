package com.didichuxing.pkg.download.http

/**
 * Outcome of a package download: an error message, or none when it succeeded.
 */
class Response(var errorMsg: String? = null)
