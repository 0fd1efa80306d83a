package com.didi.sdk.the_one_executors

import app.executor.CallableTask
import app.executor.JobRunner
import java.util.concurrent.Callable

const val TYPE_BACKUP = 0x03
const val TYPE_IO = 0x02
const val TYPE_CPU = 0x01

const val TAG = "TheOneExecutors"

const val TRACE_SESSION_ADD = 1

const val TRACE_SESSION_START = 2

const val TRACE_SESSION_END = 3

fun (()->Unit).toJob(): JobRunner = JobRunner(this)

fun Runnable.toJob(): JobRunner = JobRunner(this)

fun <T>(()->T).toCall(): CallableTask<T> = CallableTask(this)

fun <T> Callable<T>.toCall(): CallableTask<T> = CallableTask(this)

/**
 * Default is returned when the predicate is true, so it lists rejected values: 5L.longOrDefault({
 * it < 0 }, 1) gives 5, -5L gives 1.
 */
fun Long.longOrDefault(pre: (n: Long)->Boolean,default: Long): Long = if (pre(this)) default else this

/**
 * Same rule as longOrDefault; with { it < 0 }, zero is kept.
 */
fun Int.intOrDefault(pre: (n: Int)->Boolean,default: Int): Int = if (pre(this)) default else this

// Falls back to the default when the value is negative.
fun Long.safeNumLargeThan0(default: Long): Long = longOrDefault({it<0L},default)

// Falls back to the default when the value is negative.
fun Int.safeNumLargeThan0(default: Int): Int = intOrDefault({it<0},default)
