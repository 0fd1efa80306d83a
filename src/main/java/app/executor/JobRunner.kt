/*
 * Runs a lambda or Runnable, whichever the constructor supplied, and returns no result.
 */
package app.executor

import nt.Logger

/**
 * 执行后台任务的包装，持有 Runnable 或 lambda 其中之一
 */
class JobRunner {

  private val runnable: Runnable?
  private val task: (() -> Unit)?

  constructor(job: () -> Unit) {
    task = job
    runnable = null
  }

  constructor(job: Runnable) {
    runnable = job
    task = null
  }

  /**
   * Calls the one job that is set; when neither is set, it only logs an error.
   */
  internal fun run() {
    if (runnable == null && task != null) {
      task.invoke()
      return
    }
    if (runnable != null && task == null) {
      runnable.run()
      return
    }

    Logger.error("you must set job or task.")
  }
}
