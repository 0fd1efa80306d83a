/*
 * Lazily builds three named thread dispatchers ("FLP_V3", "VDR", "DownEph") from a shared manager,
 * each fetched or created on first access only. Every dispatcher gets an uncaught-exception
 * handler that logs the error and reports its stack trace under a per-dispatcher tag.
 */
package com.didi.flp.v3

import android.util.Log
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher
import kotlin.concurrent.withLock
import reporter.ExceptionReporter

/**
 * 返回FLPV3运作线程
 */
val flpWorkThreadDispatcher: IThreadDispatcher by lazy {
    // The lookup and the creation run as one step under the manager's write lock, so other holders
    // of that lock cannot interleave between them.
    val dispatcher = DLocationThreadDispatcherManager.lock.writeLock().withLock {
        // An existing dispatcher of another type fails the safe cast, so a new one is created
        // instead.
        DLocationThreadDispatcherManager.getDispatcherWithName("FLP_V3") as? DLocationThreadDispatcher
            ?: DLocationThreadDispatcherManager.createDispatcher("FLP_V3") as DLocationThreadDispatcher
    }
    dispatcher.apply {
        // The handler is installed even when an existing dispatcher is reused.
        setUncatchExceptionHandler { _, e ->
            LogHelper.e(e)
            ExceptionReporter.report("flp_v3_work_thread", Log.getStackTraceString(e))
        }
    }
}

/**
 * 返回eskf线程
 */
val eskfWorkThreadDispatcher: IThreadDispatcher by lazy {
    val dispatcher = DLocationThreadDispatcherManager.lock.writeLock().withLock {
        DLocationThreadDispatcherManager.getDispatcherWithName("VDR") as? DLocationThreadDispatcher
            ?: DLocationThreadDispatcherManager.createDispatcher("VDR") as DLocationThreadDispatcher
    }
    dispatcher.apply {
        setUncatchExceptionHandler { _, e ->
            LogHelper.e(e)
            ExceptionReporter.report("eskf_work_thread", Log.getStackTraceString(e))
        }
    }
}

/**
 * "DownEph" serves as both the dispatcher name and the report tag.
 */
val downWorkThreadDispatcher: IThreadDispatcher by lazy {
    val dispatcher = DLocationThreadDispatcherManager.lock.writeLock().withLock {
        DLocationThreadDispatcherManager.getDispatcherWithName("DownEph") as? DLocationThreadDispatcher
            ?: DLocationThreadDispatcherManager.createDispatcher("DownEph") as DLocationThreadDispatcher
    }
    dispatcher.apply {
        setUncatchExceptionHandler { _, e ->
            LogHelper.e(e)
            ExceptionReporter.report("DownEph", Log.getStackTraceString(e))
        }
    }
}
