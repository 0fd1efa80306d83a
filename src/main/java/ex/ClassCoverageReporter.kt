/*
 * Reports class coverage data. One path passes the whole list to JvmTiCore. The other drops
 * classes already in a string set stored in MMKV and uploads the rest in batches of at most 2000.
 * Each batch is sent as Base64 of compressed encoded data. Every batch that is sent is added to
 * that shared set and written back, so a class stays skipped for as long as it remains stored.
 */
package ex

import android.util.Base64
import app.jvmti.JvmTiCore
import com.tencent.mmkv.MMKV
import app.abi.CoverageLogger
import kotlin.math.ceil

object ClassCoverageReporter {

    private const val TAG = "jvmti_coverage"
    private const val REPORTED_CACHE_KEY = "reported_cache_key"
    /**
     * A pending set larger than this is split, so 4500 classes become batches of 2000, 2000 and
     * 500.
     */
    private const val maxReportCount = 2000

    /**
     * Only times the call; nothing here is filtered against the stored set.
     */
    fun reportClassInfo(dataList: List<String>) {
        val start = System.currentTimeMillis()
        JvmTiCore.trackClassInfo(dataList)
        CoverageLogger.getInstance().log(
            TAG, "track class info total cost ${(System.currentTimeMillis() - start)} ms"
        )
    }

    fun reportUnreportedClasses(dataList: List<String>, mmkv: MMKV) {
        val start = System.currentTimeMillis()
        CoverageLogger.getInstance().log(TAG, "trace class size: ${dataList.size}")
        // A missing key yields an empty set. uploadChunk mutates this same set and persists it
        // after each batch.
        val cachedData = mmkv.decodeStringSet(REPORTED_CACHE_KEY, mutableSetOf())
        val needReportData = HashSet<String>()
        // Duplicates in dataList collapse into one entry here.
        dataList.forEach {
            if (!cachedData.contains(it)) {
                needReportData.add(it)
            }
        }

        CoverageLogger.getInstance().log(TAG, "needReportData size: ${needReportData.size}")

        // 只批量处理未上报的类
        if (needReportData.isNotEmpty()) {
            if (needReportData.size > maxReportCount) {
                val chunks = splitIntoChunks(needReportData, maxReportCount)
                chunks.forEachIndexed { index, chunk ->
                    CoverageLogger.getInstance().log(TAG, "\u5206\u7247\u4e0a\u4f20 ---> index: ${index + 1} total: ${chunks.size}")
                    uploadChunk(chunk, mmkv, cachedData)
                }
            } else {
                uploadChunk(needReportData, mmkv, cachedData)
            }
        }
        CoverageLogger.getInstance().log(
            TAG, "handle and report class info cost: ${(System.currentTimeMillis() - start)} ms"
        )
    }

    private fun uploadChunk(
        needReportData: HashSet<String>,
        mmkv: MMKV,
        cachedData: MutableSet<String>
    ) {
        if (needReportData.isNotEmpty()) {
            CoverageLogger.getInstance().log(TAG, "needReportData count: ${needReportData.size}")
            // The set is encoded, then compressed, then Base64-encoded with NO_WRAP so the result
            // has no line breaks inside the report map.
            val reportData = Base64.encodeToString(
                fx.ClassInfoCodec.compress(
                    fx.ClassInfoCodec.encode(needReportData)
                ), Base64.NO_WRAP
            )
            // Size is the character count divided by 1024, so 3072 characters are logged as 3.0
            // KB.
            CoverageLogger.getInstance().log(
                TAG,
                "reportData\uff08base64String\uff09 size: ${reportData.length / 1024f} KB"
            )
            // 执行上报逻辑
            gx.CoverageReporter.report(
                mapOf(
                    "ability_coverage_class_info" to reportData,
                    "ability_coverage_compress_size" to "${reportData.length / 1024f} KB",
                    "ability_coverage_version" to dx.CoverageConfig.getVersion()
                )
            )

            // The batch is marked only after report returns, so if report throws, the batch stays
            // unmarked and is picked up again on a later call.
            cachedData.addAll(needReportData)
            mmkv.encode(REPORTED_CACHE_KEY, cachedData)
        }
    }

    private fun splitIntoChunks(list: HashSet<String>, chunkSize: Int): List<HashSet<String>> {
        val result = mutableListOf<HashSet<String>>()
        // This rounds up so a remainder gets its own chunk: 4500 / 2000 = 2.25 gives 3.
        val numChunks = ceil(list.size / chunkSize.toDouble()).toInt()
        for (i in 0 until numChunks) {
            val start = i * chunkSize
            val end = minOf(start + chunkSize, list.size)
            // The unchanged set iterates in the same order each pass, so the slices [0,2000),
            // [2000,4000) and [4000,4500) cover each class once.
            result.add(HashSet(list.toList().subList(start, end)))
        }
        return result
    }
}
