/*
 * Collects the log lines, named JSON values and error messages for one wrapped run, and reports
 * the outcome through ResultLogger when complete is called. setError marks the run failed for
 * good. complete then logs success or failure, fires the optional completion callback and removes
 * the context from Wrapper's registry. Consent checks delegate to ConsentManager.
 */
package com.melrarex.lavasdk.internal.core

import com.melrarex.lavasdk.internal.JsonUtils
import com.melrarex.lavasdk.LavaLogLevel
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.ResultListener
import com.melrarex.lavasdk.internal.ConsentManager
import com.melrarex.lavasdk.internal.Wrapper

internal class ExecutionContext(
    @Suppress("MemberVisibilityCanBePrivate") /* public */
    val contextId: String,
    val logContext: String,
    val intentMessage: String? = null,
    val requiredConsentFlags: Set<LavaPIConsentFlag> = setOf()) {

    private val _log = ArrayList<LogEntry>()
    private val _values: LinkedHashMap<String, String> = LinkedHashMap()
    private val _errors: ArrayList<String> = ArrayList()
    private var _completionCallback: ResultListener? = null
    private var _failed = false

    /**
     * These getters hand out the backing collections themselves, so changes made by callers edit
     * this context directly.
     */
    val log: ArrayList<LogEntry> get() = _log
    val values: MutableMap<String, String> get() = _values
    val errors: ArrayList<String> get() = _errors
    val failed: Boolean get() = _failed

    fun complete() {
        if (!_failed)
            ResultLogger.logSuccess(this)
        else
            ResultLogger.logFailed(this)
        // On failure the callback gets false and the error messages joined with ", ", e.g.
        // ["a","b"] gives "a, b". On success it gets true and an empty message.
        _completionCallback?.onResult(!_failed, if (_failed) errors.joinToString { it } else "")
        Wrapper.unregisterContext(this)
    }
    /**
     * Unlike complete(), this version does not call the completion callback.
     */
    fun <T> complete(result: T) {
        if (!_failed)
            ResultLogger.logSuccess(this, result)
        else
            ResultLogger.logFailed(this)
        Wrapper.unregisterContext(this)
    }

    /**
     * Each value is stored as its JSON string. Adding the same name again replaces the value but
     * keeps its first insertion position.
     */
    fun  <T> addValue(name: String, value: T) {
        val valueString : String =  JsonUtils.toJson(value)
        _values[name] = valueString
    }

    fun setCompletionCallback(completionCallback: ResultListener?) {
        _completionCallback = completionCallback
    }

    fun hasStrictlyNecessaryConsent() : Boolean {
        return ConsentManager.hasConsentFlags(setOf(LavaPIConsentFlag.StrictlyNecessary))
    }

    fun hasPerformanceAndLoggingConsent() : Boolean {
        return ConsentManager.hasConsentFlags(setOf(LavaPIConsentFlag.PerformanceAndLogging))
    }

    fun hasRequiredConsentFlags() : Boolean {
        return ConsentManager.hasConsentFlags(requiredConsentFlags)
    }

    fun consentErrorMessage() : String {
        return ConsentManager.consentErrorMessage(requiredConsentFlags)
    }

    /**
     * Nothing clears the failed flag once it is set.
     */
    fun setError(message: String) {
        _failed = true
        _errors.add(message)
    }

    /**
     * Each of these log helpers writes through CLog and also records a LogEntry in this context's
     * log.
     */
    fun d(msg: String, e: Throwable? = null) = CLog.d(msg, e).also { _log.add(LogEntry(msg,
        LavaLogLevel.DEBUG, e)) }

    fun i(msg: String) = CLog.i(msg).also { _log.add(LogEntry(msg, LavaLogLevel.INFO)) }

    fun e(msg: String, e: Throwable? = null) = CLog.e(msg, e).also { _log.add(LogEntry(msg,
        LavaLogLevel.ERROR, e)) }

}
