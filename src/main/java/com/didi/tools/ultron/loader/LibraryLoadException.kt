/*
 * Unchecked exception for a failed library load, naming the library and the reason.
 */
package com.didi.tools.ultron.loader

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
class LibraryLoadException(library: String, message: String) : RuntimeException("Could not load '$library', $message")
