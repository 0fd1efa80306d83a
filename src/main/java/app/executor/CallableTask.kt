/*
 * Runs a lambda or Callable, whichever the constructor supplied, and returns its result.
 */
package app.executor

import java.util.concurrent.Callable
import nt.Logger

/**
 * 执行带返回值的后台任务，持有 Callable 或 lambda 其中之一
 */
class CallableTask<T> {

  private val callable: Callable<T>?
  private val task: (() -> T)?

  constructor(job: () -> T) {
    task = job
    callable = null
  }

  constructor(job: Callable<T>) {
    callable = job
    task = null
  }

  /**
   * If neither is set, this logs an error and returns null instead of a result.
   */
  internal fun call(): T? {
    if (callable == null && task != null) {
      return task.invoke()
    }
    if (callable != null && task == null) {
      return callable.call()
    }

    Logger.error("you must set job or task on Call.")
    return null
  }
}
