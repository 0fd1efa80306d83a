/*
 * Passes every logging, configuration and flush call, with its arguments unchanged, to a single
 * ExtendedLogger held in slave, so callers depend only on this one shared object and not on the
 * logger behind it. The constructor is private, so the only instance is the one Holder builds with
 * the default DefaultTagLogger and that getInstance returns. The class keeps no state apart from
 * slave and adds behaviour in just one place: configureSafely checks the config's context before
 * forwarding it to configure.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects

/**
 * Logger that hands every call on to [slave].
 */
class ForwardingLogger private constructor(private val slave: ExtendedLogger = DefaultTagLogger()) : ExtendedLogger {

    /**
     * Use this over configure when the context may be missing; a null context then fails here,
     * with a clear message, before slave is touched.
     */
    fun configureSafely(config: LogConfig) {
        // requireNonNull throws a NullPointerException carrying this message when config.context
        // is null, so configure below never runs in that case; config itself is a non-null Kotlin
        // parameter and needs no check.
        Objects.requireNonNull<Any>(config.context, "The context of logger shouldn't be null.")
        configure(config)
    }

    /**
     * Performs no check of its own: the config goes to slave exactly as given, so any handling of
     * a null context is left to slave.
     */
    override fun configure(config: LogConfig) {
        slave.configure(config)
    }

    /**
     * Only forwards the request; when buffered output is actually written depends entirely on
     * slave.
     */
    override fun flush() {
        slave.flush()
    }

    /**
     * Each of the 18 levels, from Debug through Emit, has the same four forwarding methods in this
     * order: Message, Tagged, TaggedWithCause, WithCause. Tag, message and cause are nullable and
     * are passed on untouched, so a null reaches slave as null.
     */
    override fun logDebugMessage(msg: String?) {
        slave.logDebugMessage(msg)
    }

    override fun logDebugTagged(tag: String?, msg: String?) {
        slave.logDebugTagged(tag, msg)
    }

    /**
     * The cause comes after tag and msg, the same order slave expects, so nothing is reordered in
     * between.
     */
    override fun logDebugTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logDebugTaggedWithCause(tag, msg, e)
    }

    override fun logDebugWithCause(msg: String?, e: Throwable?) {
        slave.logDebugWithCause(msg, e)
    }

    override fun logVerboseMessage(msg: String?) {
        slave.logVerboseMessage(msg)
    }

    override fun logVerboseTagged(tag: String?, msg: String?) {
        slave.logVerboseTagged(tag, msg)
    }

    override fun logVerboseTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logVerboseTaggedWithCause(tag, msg, e)
    }

    override fun logVerboseWithCause(msg: String?, e: Throwable?) {
        slave.logVerboseWithCause(msg, e)
    }

    override fun logErrorMessage(msg: String?) {
        slave.logErrorMessage(msg)
    }

    override fun logErrorTagged(tag: String?, msg: String?) {
        slave.logErrorTagged(tag, msg)
    }

    override fun logErrorTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logErrorTaggedWithCause(tag, msg, e)
    }

    override fun logErrorWithCause(msg: String?, e: Throwable?) {
        slave.logErrorWithCause(msg, e)
    }

    override fun logWarnMessage(msg: String?) {
        slave.logWarnMessage(msg)
    }

    override fun logWarnTagged(tag: String?, msg: String?) {
        slave.logWarnTagged(tag, msg)
    }

    override fun logWarnTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logWarnTaggedWithCause(tag, msg, e)
    }

    override fun logWarnWithCause(msg: String?, e: Throwable?) {
        slave.logWarnWithCause(msg, e)
    }

    override fun logInfoMessage(msg: String?) {
        slave.logInfoMessage(msg)
    }

    override fun logInfoTagged(tag: String?, msg: String?) {
        slave.logInfoTagged(tag, msg)
    }

    override fun logInfoTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logInfoTaggedWithCause(tag, msg, e)
    }

    override fun logInfoWithCause(msg: String?, e: Throwable?) {
        slave.logInfoWithCause(msg, e)
    }

    /**
     * Wtf follows the same four-method pattern; it forwards to slave's Wtf methods and does not
     * fall back to the Error ones.
     */
    override fun logWtfMessage(msg: String?) {
        slave.logWtfMessage(msg)
    }

    override fun logWtfTagged(tag: String?, msg: String?) {
        slave.logWtfTagged(tag, msg)
    }

    override fun logWtfTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logWtfTaggedWithCause(tag, msg, e)
    }

    override fun logWtfWithCause(msg: String?, e: Throwable?) {
        slave.logWtfWithCause(msg, e)
    }

    override fun logTraceMessage(msg: String?) {
        slave.logTraceMessage(msg)
    }

    override fun logTraceTagged(tag: String?, msg: String?) {
        slave.logTraceTagged(tag, msg)
    }

    override fun logTraceTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logTraceTaggedWithCause(tag, msg, e)
    }

    override fun logTraceWithCause(msg: String?, e: Throwable?) {
        slave.logTraceWithCause(msg, e)
    }

    override fun logNoticeMessage(msg: String?) {
        slave.logNoticeMessage(msg)
    }

    override fun logNoticeTagged(tag: String?, msg: String?) {
        slave.logNoticeTagged(tag, msg)
    }

    override fun logNoticeTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logNoticeTaggedWithCause(tag, msg, e)
    }

    override fun logNoticeWithCause(msg: String?, e: Throwable?) {
        slave.logNoticeWithCause(msg, e)
    }

    override fun logAlertMessage(msg: String?) {
        slave.logAlertMessage(msg)
    }

    override fun logAlertTagged(tag: String?, msg: String?) {
        slave.logAlertTagged(tag, msg)
    }

    override fun logAlertTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logAlertTaggedWithCause(tag, msg, e)
    }

    override fun logAlertWithCause(msg: String?, e: Throwable?) {
        slave.logAlertWithCause(msg, e)
    }

    override fun logCriticalMessage(msg: String?) {
        slave.logCriticalMessage(msg)
    }

    override fun logCriticalTagged(tag: String?, msg: String?) {
        slave.logCriticalTagged(tag, msg)
    }

    override fun logCriticalTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logCriticalTaggedWithCause(tag, msg, e)
    }

    override fun logCriticalWithCause(msg: String?, e: Throwable?) {
        slave.logCriticalWithCause(msg, e)
    }

    /**
     * Emergency, Critical, Alert and Fatal are separate methods on slave; this class neither
     * merges nor ranks them, so any ordering of severity is up to slave.
     */
    override fun logEmergencyMessage(msg: String?) {
        slave.logEmergencyMessage(msg)
    }

    override fun logEmergencyTagged(tag: String?, msg: String?) {
        slave.logEmergencyTagged(tag, msg)
    }

    override fun logEmergencyTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logEmergencyTaggedWithCause(tag, msg, e)
    }

    override fun logEmergencyWithCause(msg: String?, e: Throwable?) {
        slave.logEmergencyWithCause(msg, e)
    }

    override fun logFatalMessage(msg: String?) {
        slave.logFatalMessage(msg)
    }

    override fun logFatalTagged(tag: String?, msg: String?) {
        slave.logFatalTagged(tag, msg)
    }

    override fun logFatalTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logFatalTaggedWithCause(tag, msg, e)
    }

    override fun logFatalWithCause(msg: String?, e: Throwable?) {
        slave.logFatalWithCause(msg, e)
    }

    override fun logSystemMessage(msg: String?) {
        slave.logSystemMessage(msg)
    }

    override fun logSystemTagged(tag: String?, msg: String?) {
        slave.logSystemTagged(tag, msg)
    }

    override fun logSystemTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logSystemTaggedWithCause(tag, msg, e)
    }

    override fun logSystemWithCause(msg: String?, e: Throwable?) {
        slave.logSystemWithCause(msg, e)
    }

    /**
     * Print, Write, Dump, Capture and Emit are forwarded just like the severity levels; this class
     * treats no one of them differently.
     */
    override fun logPrintMessage(msg: String?) {
        slave.logPrintMessage(msg)
    }

    override fun logPrintTagged(tag: String?, msg: String?) {
        slave.logPrintTagged(tag, msg)
    }

    override fun logPrintTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logPrintTaggedWithCause(tag, msg, e)
    }

    override fun logPrintWithCause(msg: String?, e: Throwable?) {
        slave.logPrintWithCause(msg, e)
    }

    override fun logWriteMessage(msg: String?) {
        slave.logWriteMessage(msg)
    }

    override fun logWriteTagged(tag: String?, msg: String?) {
        slave.logWriteTagged(tag, msg)
    }

    override fun logWriteTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logWriteTaggedWithCause(tag, msg, e)
    }

    override fun logWriteWithCause(msg: String?, e: Throwable?) {
        slave.logWriteWithCause(msg, e)
    }

    override fun logDumpMessage(msg: String?) {
        slave.logDumpMessage(msg)
    }

    override fun logDumpTagged(tag: String?, msg: String?) {
        slave.logDumpTagged(tag, msg)
    }

    override fun logDumpTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logDumpTaggedWithCause(tag, msg, e)
    }

    override fun logDumpWithCause(msg: String?, e: Throwable?) {
        slave.logDumpWithCause(msg, e)
    }

    override fun logCaptureMessage(msg: String?) {
        slave.logCaptureMessage(msg)
    }

    override fun logCaptureTagged(tag: String?, msg: String?) {
        slave.logCaptureTagged(tag, msg)
    }

    override fun logCaptureTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logCaptureTaggedWithCause(tag, msg, e)
    }

    override fun logCaptureWithCause(msg: String?, e: Throwable?) {
        slave.logCaptureWithCause(msg, e)
    }

    /**
     * Emit is the last level group; a new level added to ExtendedLogger needs its four forwarding
     * methods added here too, or this class will not compile.
     */
    override fun logEmitMessage(msg: String?) {
        slave.logEmitMessage(msg)
    }

    override fun logEmitTagged(tag: String?, msg: String?) {
        slave.logEmitTagged(tag, msg)
    }

    override fun logEmitTaggedWithCause(tag: String?, msg: String?, e: Throwable?) {
        slave.logEmitTaggedWithCause(tag, msg, e)
    }

    override fun logEmitWithCause(msg: String?, e: Throwable?) {
        slave.logEmitWithCause(msg, e)
    }

    /**
     * getInstance is the only way to get a ForwardingLogger from outside the class, because the
     * constructor is private.
     */
    companion object {
        @JvmStatic
        fun getInstance(): ForwardingLogger {
            // Reading Holder.INSTANCE here is what triggers Holder's initialization, so no logger
            // is created until the first call.
            return Holder.INSTANCE
        }
    }

    // Creates the shared instance on first use.
    private object Holder {
        /**
         * Built with no argument, so slave is the default DefaultTagLogger; JVM class
         * initialization runs this once, so concurrent first calls to getInstance all get this
         * same instance.
         */
        val INSTANCE = ForwardingLogger()
    }
}
