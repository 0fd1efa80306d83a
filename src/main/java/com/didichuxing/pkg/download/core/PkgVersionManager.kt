/*
 * One shared instance owns a PkgDao, which keeps downloaded package records in an in-memory map
 * keyed by PkgsBean.key.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.pojo.UpdateBean

/**
 * Versions of the packages on this device.
 */
class PkgVersionManager private constructor() {

    val pkgDao = PkgDao()

    /**
     * The downloaded packages by key; a save replaces the earlier version.
     */
    class PkgDao {
        // Matched by key alone, so type and version play no part in finding an entry.
        private val pkgs = mutableMapOf<String, UpdateBean.PkgsBean>()

        fun save(pkg: UpdateBean.PkgsBean) {
            pkgs[pkg.key] = pkg
        }
    }

    companion object {
        @JvmStatic
        val instance = PkgVersionManager()
    }
}
