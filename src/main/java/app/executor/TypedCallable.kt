package app.executor

import java.util.concurrent.Callable

/**
 * 可返回结果的任务定义
 */
interface TypedCallable<T>: Callable<T>
