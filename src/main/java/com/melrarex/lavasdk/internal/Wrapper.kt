/*
 * Runs SDK code blocks inside ExecutionContext objects after checking consent. It keeps every live
 * context in a shared map keyed by a random UUID, so findContext can look a context up while it
 * runs. exec, execWithCatch and retVal each check the required consent flags, build a context
 * whose logContext names the calling method, register it and run the block. In SYNC mode they then
 * complete and unregister the context. They differ in how failures surface: exec always rethrows,
 * execWithCatch can return the Throwable, and retVal can return a default value.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.internal.core.ErrorMode
import com.melrarex.lavasdk.internal.core.ExecutionContext
import com.melrarex.lavasdk.internal.core.ExecutionMode
import com.melrarex.lavasdk.internal.core.ResultLogger
import java.util.Collections
import java.util.UUID

internal object Wrapper {
    /**
     * Wrapped in synchronizedMap so single puts, gets and removes are locked against each other.
     * An entry lives from registration until unregisterContext is called, either here or from
     * ExecutionContext.complete.
     */
    private val _contexts: MutableMap<String, ExecutionContext> =
        Collections.synchronizedMap(LinkedHashMap<String, ExecutionContext>())

    private fun getLogContext(): String {
        // This iterates through the stack trace until it finds
        // the stack entries that belong to this wrapper, and then
        // returns the first entry after them.

        val stackTrace = Thread.currentThread().stackTrace
        // The scan works because frames run from the current method outward. For
        // [Thread.getStackTrace, Wrapper.getLogContext, Wrapper.exec, Foo.bar], start becomes 1
        // and end becomes 3, so the result is "Foo.bar".
        var start: Int = -1
        var end: Int = -1
        for ((index, el) in stackTrace.withIndex()) {
            val isWrapper = el.className == (Wrapper::class.qualifiedName)
            if (start == -1) { // Look for the first wrapper call
                if (isWrapper) {
                    start = index
                }
            } else { // Here we have found the start of the wrapper call in the stack
                if (!isWrapper) { // Look for end of the wrapper call
                    end = index
                    break // We've found the end of the wrapper, so stop looking
                }
            }
        }

        // And now return the non-wrapper stack entry just after the wrapper stack entries
        if (end >= 0) {
            return with(stackTrace[end]) {
                    "${className}.${methodName}"
            }
        } else {
            // Reached when no Wrapper frame is found, or when the Wrapper frames run to the bottom
            // of the stack.
            return "Context???"
        }
    }

    private fun registerContext(context: ExecutionContext) {
        _contexts[context.contextId] = context
    }

    /**
     * True only when the event's tracker_type is exactly "log".
     */
    fun ServerTrack(t: ApiModels.TrackEvent): Boolean {
        return t.tracker_type == WRAPPER_TRACKER_TYPE
    }
    internal const val WRAPPER_TRACKER_TYPE = "log"
    internal const val WRAPPER_TRACKER_CATEGORY = "debug"
    /**
     * Returns null for an unknown id or once the context has been unregistered.
     */
    internal fun findContext(contextId: String) = _contexts[contextId]

    fun exec(requiredConsentFlags: Set<LavaPIConsentFlag>,
             ignoreConsent: Boolean = false,
             code: (ctx: ExecutionContext) -> Unit,
             intentMessage: String? = null,
             executionMode: ExecutionMode = ExecutionMode.SYNC) {

        // Without consent the block is skipped silently: no context is created and nothing is
        // logged.
        if (!ignoreConsent && !ConsentManager.hasConsentFlags(requiredConsentFlags))
            return

        val context = ExecutionContext(
            contextId = UUID.randomUUID().toString(),
            logContext = getLogContext(),
            intentMessage = intentMessage,
            requiredConsentFlags = requiredConsentFlags)
        registerContext(context)
        try {
            code(context)
            if (executionMode == ExecutionMode.SYNC)
                // complete also unregisters the context, so the finally step removes it a second
                // time; removing an absent key just returns null.
                context.complete()
        } catch (e: Throwable) {
            ResultLogger.logException(context, e)
            // The exception is logged against the context and then propagated; complete is not
            // called for a failed run.
            throw e
        } finally {
            if (executionMode == ExecutionMode.SYNC)
                // In non-SYNC modes the context stays in the map and is removed only when complete
                // or unregisterContext is called later.
                unregisterContext(context)
        }
    }
    fun execWithCatch(requiredConsentFlags: Set<LavaPIConsentFlag>,
                      ignoreConsent: Boolean = false,
                      code: (ctx: ExecutionContext) -> Unit,
                      errorMode: ErrorMode = ErrorMode.RETHROW_EXCEPTIONS,
                      intentMessage: String? = null,
                      executionMode: ExecutionMode = ExecutionMode.SYNC,
                      context: ExecutionContext? = null) : Throwable? {

        if (!ignoreConsent && !ConsentManager.hasConsentFlags(requiredConsentFlags))
            // Unlike exec, a consent failure is reported as a returned Throwable rather than
            // ignored; that Throwable is never thrown.
            return Throwable("Require consent flags: $requiredConsentFlags")

        // A caller-supplied context is reused as is and not registered again, which lets several
        // calls share one context. In SYNC mode it is still unregistered at the end.
        val ctx = context ?:
            ExecutionContext(
                contextId = UUID.randomUUID().toString(),
                logContext = getLogContext(),
                intentMessage = intentMessage,
                requiredConsentFlags = requiredConsentFlags).apply {
                registerContext(this)
            }

        try {
            code(ctx)
            if (executionMode == ExecutionMode.SYNC)
                ctx.complete()
            // null signals success, so callers test the return value to detect a failure.
            return null
        } catch (e: Throwable) {
            ResultLogger.logException(ctx, e)
            if (errorMode == ErrorMode.RETHROW_EXCEPTIONS)
                throw e
            // With any other errorMode the exception is returned instead of thrown.
            return e
        } finally {
            if (executionMode == ExecutionMode.SYNC)
                unregisterContext(ctx)
        }
    }

    fun <T> retVal(requiredConsentFlags: Set<LavaPIConsentFlag>,
                   ignoreConsent: Boolean = false,
                   code: (ctx: ExecutionContext) -> T,
                   errorMode: ErrorMode = ErrorMode.RETHROW_EXCEPTIONS,
                   intentMessage: String? = null,
                   default: T? = null,
                   executionMode: ExecutionMode = ExecutionMode.SYNC) : T? {

        if (!ignoreConsent && !ConsentManager.hasConsentFlags(requiredConsentFlags))
            // A consent failure gives null, which callers cannot tell apart from a null result or
            // a failure with no default.
            return null

        val context = ExecutionContext(
            contextId = UUID.randomUUID().toString(),
            logContext = getLogContext(),
            intentMessage = intentMessage,
            requiredConsentFlags = requiredConsentFlags)
        registerContext(context)
        try {
            val result = code(context)
            if (executionMode == ExecutionMode.SYNC)
                // The result is passed on so the success log can include it.
                context.complete(result)
            return result
        } catch (e: Throwable) {
            ResultLogger.logException(context, e)
            when {
                errorMode == ErrorMode.RETHROW_EXCEPTIONS -> {
                    throw e
                }
                // Both remaining branches return default, which is null when none was given;
                // nothing is thrown.
                default == null -> {
                    return null
                }
                else -> {
                    return default
                }
            }
        } finally {
            if (executionMode == ExecutionMode.SYNC)
                unregisterContext(context)
        }
    }

    internal fun unregisterContext(ctx: ExecutionContext) {
        _contexts.remove(ctx.contextId)
    }

}
