package com.didichuxing.pkg.download.pojo

/**
 * The server's list of package updates.
 */
class UpdateBean {

    /**
     * One package: its key, type (a folder level) and version.
     */
    class PkgsBean(var key: String, var type: String?, var version: String?)
}
