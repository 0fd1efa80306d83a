/*
 * Only resource is required. localVersion and localPath start null until set.
 */
package com.didichuxing.pkg.download.pojo

/**
 * A package resource as the app knows it: its name, and the version and file it has locally.
 */
class ManifestBean(var resource: String) {
    var localVersion: String? = null
    var localPath: String? = null
}
