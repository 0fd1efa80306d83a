/*
 * Exercises the package-download callbacks and their helpers. DownloadFileCallback turns an HTTP
 * result into a DownloadCallback success or error and updates the ManifestBean as it goes.
 * DownloadMgr keeps a store keyed by package folder, which DownloadMgrListener.onReset empties.
 * StreamUtils reads whole streams, and PkgDownloadDirs lays out the package folders. Listener
 * calls are recorded as strings in events so each test can compare them in order.
 */
package com.didichuxing.pkg.download.core

import app.evtetec.PkgDownloadDirs
import app.evtetec.StreamUtils
import callback.DownloadCallback
import com.didichuxing.pkg.download.http.Response
import com.didichuxing.pkg.download.pojo.ManifestBean
import com.didichuxing.pkg.download.pojo.UpdateBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadCallbacksTest {
    private val events = mutableListOf<String>()
    private val listener = object : DownloadCallback {
        override fun onSuccess(manifest: ManifestBean, path: String) { events += "ok ${manifest.localVersion} $path" }
        override fun onError(code: Int, msg: String) { events += "error $code $msg" }
    }

    @Test
    fun aFinishedDownloadRecordsTheVersionAndPathAndAResetClearsTheStore() {
        val manifest = ManifestBean("map")
        val file = File("/tmp/map.zip")
        // A Response with no error text counts as finished. The package has name map, type h5 and
        // version 3, so the result is version 3 in folder h5/map under filesDir/pkgdownload, and
        // that folder is added to the store.
        DownloadFileCallback("map", listener, manifest, UpdateBean.PkgsBean("map", "h5", "3"), file).onHttpFinish(Response())
        val root = File(RuntimeEnvironment.getApplication().filesDir, "pkgdownload")
        assertEquals(listOf("ok 3 ${File(root, "h5/map").absolutePath}"), events)
        // localPath records the downloaded file itself, not the package folder.
        assertEquals(file.absolutePath, manifest.localPath)
        assertTrue("h5/map" in DownloadMgr.instance.store)
        DownloadMgrListener().onReset()
        assertTrue(DownloadMgr.instance.store.isEmpty())
    }

    @Test
    fun aFailedDownloadReportsMinus9977AndKeepsTheOldVersion() {
        val manifest = ManifestBean("map").also { it.localVersion = "2" }
        // A Response that carries an error text is expected to fail with code -9977 and that text
        // as the message, leaving localVersion at 2.
        DownloadFileCallback("map", listener, manifest, UpdateBean.PkgsBean("map", null, "3"), File("x")).onHttpFinish(Response("timeout"))
        assertEquals(listOf("error -9977 timeout"), events)
        assertEquals("2", manifest.localVersion)
    }

    @Test
    fun streamsAreReadWhole() {
        val text = "x".repeat(20000)
        // Both readers must return all 20000 characters, however many reads the stream needs.
        assertEquals(text, StreamUtils.readString(ByteArrayInputStream(text.toByteArray()), 0))
        assertEquals(20000, StreamUtils.readBytes(ByteArrayInputStream(text.toByteArray())).size)
    }

    @Test
    fun aPackageTypeAddsOneFolderLevel() {
        val root = PkgDownloadDirs.getTempCacheDir(RuntimeEnvironment.getApplication())
        // With a type, the folder is type/name. An empty type is treated as no type, which puts
        // the name folder straight under the root.
        assertEquals(File(root, "h5/map"), PkgDownloadDirs.getPkgDir(UpdateBean.PkgsBean("map", "h5", null)))
        assertEquals(File(root, "map/pkgs.zip"), PkgDownloadDirs.getPkgsZipFile(UpdateBean.PkgsBean("map", "", null)))
    }
}
