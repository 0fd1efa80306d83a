/*
 * Declares no members of its own beyond those of Runnable.
 */
package app.executor

interface ExecutorTask : Runnable
