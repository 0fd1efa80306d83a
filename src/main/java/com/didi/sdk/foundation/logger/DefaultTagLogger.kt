/*
 * Maps the ExtendedLogger call set onto SlaveLogger's level methods, each of which takes a tag, a
 * message and an optional Throwable. Each of the 18 levels gets three entry points: message only,
 * message with Throwable, and tag with message. The one-argument forms supply the tag, the
 * two-argument message forms add the Throwable, and the tagged forms pass null for the Throwable.
 * No state is kept here, so calls need no order, and any filtering or output is left to
 * SlaveLogger. The RestrictTo annotation limits use of the class to its own library.
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * Forwards every call to the matching [SlaveLogger] level; calls without a tag use "default".
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultTagLogger : SlaveLogger(), ExtendedLogger {
    /**
     * The untagged overloads each hard-code the same tag string, so changing the default tag means
     * editing every one of them; for example, logVerbose("x") becomes verbose("default", "x",
     * null).
     */
    override fun logVerbose(message: String?) {
        super.verbose("default", message, null)
    }

    override fun logVerboseThrowable(message: String?, tr: Throwable?) {
        super.verbose("default", message, tr)
    }

    /**
     * Tagged forms pass the caller's tag through unchanged, null included; a null tag does not
     * fall back to "default" here.
     */
    override fun v(tag: String?, message: String?) {
        super.verbose(tag, message, null)
    }

    /**
     * The short names d and e are overloaded by arity: d(message) uses the default tag, while
     * d(tag, message) takes the caller's tag, so a one-argument call never reaches the tagged
     * form.
     */
    override fun d(message: String?) {
        super.debug("default", message, null)
    }

    /**
     * The Throwable forms forward tr as given, null included, so logDebugThrowable(m, null)
     * produces the same call as d(m).
     */
    override fun logDebugThrowable(message: String?, tr: Throwable?) {
        super.debug("default", message, tr)
    }

    override fun d(tag: String?, message: String?) {
        super.debug(tag, message, null)
    }

    override fun logInfo(message: String?) {
        super.info("default", message, null)
    }

    override fun logInfoThrowable(message: String?, tr: Throwable?) {
        super.info("default", message, tr)
    }

    override fun i(tag: String?, message: String?) {
        super.info(tag, message, null)
    }

    override fun logWarn(message: String?) {
        super.warn("default", message, null)
    }

    override fun logWarnThrowable(message: String?, tr: Throwable?) {
        super.warn("default", message, tr)
    }

    override fun w(tag: String?, message: String?) {
        super.warn(tag, message, null)
    }

    /**
     * e(message) and e(tag, message) differ only in where the tag comes from; both pass null as
     * the Throwable, so an exception has to go through logErrorThrowable.
     */
    override fun e(message: String?) {
        super.error("default", message, null)
    }

    override fun logErrorThrowable(message: String?, tr: Throwable?) {
        super.error("default", message, tr)
    }

    override fun e(tag: String?, message: String?) {
        super.error(tag, message, null)
    }

    /**
     * From critical onward, the tagged forms carry a Tagged suffix instead of a one-letter name,
     * but the argument order stays tag first, then message.
     */
    override fun logCritical(message: String?) {
        super.critical("default", message, null)
    }

    override fun logCriticalThrowable(message: String?, tr: Throwable?) {
        super.critical("default", message, tr)
    }

    override fun logCriticalTagged(tag: String?, message: String?) {
        super.critical(tag, message, null)
    }

    override fun logFatal(message: String?) {
        super.fatal("default", message, null)
    }

    override fun logFatalThrowable(message: String?, tr: Throwable?) {
        super.fatal("default", message, tr)
    }

    override fun logFatalTagged(tag: String?, message: String?) {
        super.fatal(tag, message, null)
    }

    override fun logAlert(message: String?) {
        super.alert("default", message, null)
    }

    override fun logAlertThrowable(message: String?, tr: Throwable?) {
        super.alert("default", message, tr)
    }

    override fun logAlertTagged(tag: String?, message: String?) {
        super.alert(tag, message, null)
    }

    override fun logEmergency(message: String?) {
        super.emergency("default", message, null)
    }

    override fun logEmergencyThrowable(message: String?, tr: Throwable?) {
        super.emergency("default", message, tr)
    }

    override fun logEmergencyTagged(tag: String?, message: String?) {
        super.emergency(tag, message, null)
    }

    /**
     * Every level maps one-to-one to the SlaveLogger method of the same name; no level is routed
     * to a different one.
     */
    override fun logSevere(message: String?) {
        super.severe("default", message, null)
    }

    override fun logSevereThrowable(message: String?, tr: Throwable?) {
        super.severe("default", message, tr)
    }

    override fun logSevereTagged(tag: String?, message: String?) {
        super.severe(tag, message, null)
    }

    override fun logFine(message: String?) {
        super.fine("default", message, null)
    }

    override fun logFineThrowable(message: String?, tr: Throwable?) {
        super.fine("default", message, tr)
    }

    override fun logFineTagged(tag: String?, message: String?) {
        super.fine(tag, message, null)
    }

    override fun logConfig(message: String?) {
        super.config("default", message, null)
    }

    override fun logConfigThrowable(message: String?, tr: Throwable?) {
        super.config("default", message, tr)
    }

    override fun logConfigTagged(tag: String?, message: String?) {
        super.config(tag, message, null)
    }

    override fun logAudit(message: String?) {
        super.audit("default", message, null)
    }

    override fun logAuditThrowable(message: String?, tr: Throwable?) {
        super.audit("default", message, tr)
    }

    override fun logAuditTagged(tag: String?, message: String?) {
        super.audit(tag, message, null)
    }

    override fun logDetail(message: String?) {
        super.detail("default", message, null)
    }

    override fun logDetailThrowable(message: String?, tr: Throwable?) {
        super.detail("default", message, tr)
    }

    override fun logDetailTagged(tag: String?, message: String?) {
        super.detail(tag, message, null)
    }

    /**
     * This method only forwards the message at the assertion level with the default tag; nothing
     * in this class checks a condition or throws.
     */
    override fun logAssertion(message: String?) {
        super.assertion("default", message, null)
    }

    override fun logAssertionThrowable(message: String?, tr: Throwable?) {
        super.assertion("default", message, tr)
    }

    override fun logAssertionTagged(tag: String?, message: String?) {
        super.assertion(tag, message, null)
    }

    override fun logTrace(message: String?) {
        super.trace("default", message, null)
    }

    override fun logTraceThrowable(message: String?, tr: Throwable?) {
        super.trace("default", message, tr)
    }

    override fun logTraceTagged(tag: String?, message: String?) {
        super.trace(tag, message, null)
    }

    override fun logNotice(message: String?) {
        super.notice("default", message, null)
    }

    override fun logNoticeThrowable(message: String?, tr: Throwable?) {
        super.notice("default", message, tr)
    }

    override fun logNoticeTagged(tag: String?, message: String?) {
        super.notice(tag, message, null)
    }

    override fun logEvent(message: String?) {
        super.event("default", message, null)
    }

    override fun logEventThrowable(message: String?, tr: Throwable?) {
        super.event("default", message, tr)
    }

    /**
     * Like every other tagged form, this one passes null as the Throwable, so a tagged call cannot
     * carry an exception; logEventThrowable carries one, but only under the default tag.
     */
    override fun logEventTagged(tag: String?, message: String?) {
        super.event(tag, message, null)
    }
}
