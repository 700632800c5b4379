/*
 * Builds the SDK's single shared LavaApi and keeps it in Lava.instance. Every init overload
 * forwards to the ten-parameter one at the end, filling the arguments it lacks with null and,
 * where it takes no log level, LavaLogLevel.WARN. That final overload hands a lambda to
 * Wrapper.retVal. The lambda merges the three consent inputs through ConsentManager, calls
 * Sdk.init and, on a non-null result, stores that result in instance. Callers get back retVal's
 * non-null result or, failing that, whatever instance already held.
 */
package com.melrarex.lavasdk

import android.app.Application
import com.melrarex.lavasdk.internal.ConsentManager
import com.melrarex.lavasdk.internal.Sdk
import com.melrarex.lavasdk.internal.SdkNoop
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ExecutionContext

object Lava {

    @JvmField
    var instance: LavaApi = SdkNoop

    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logServerRequestsLevel: LavaLogLevel?
    ): LavaApi {
        // Shortest overload: the log level is fixed at WARN and all four consent arguments are
        // null. For example, init(app, key, id, icon, null) reaches the final overload as (app,
        // key, id, icon, WARN, null, null, null, null, null).
        return init(
            application,
            appKey,
            clientId,
            smallIcon,
            LavaLogLevel.WARN,
            logServerRequestsLevel,
            null,
            null,
            null,
            null
        )
    }

    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logLevel: LavaLogLevel,
        logServerRequestsLevel: LavaLogLevel?
    ): LavaApi {
        // Same as the overload above, but it keeps the caller's logLevel instead of WARN.
        return init(
            application,
            appKey,
            clientId,
            smallIcon,
            logLevel,
            logServerRequestsLevel,
            null,
            null,
            null,
            null
        )
    }

    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logLevel: LavaLogLevel = LavaLogLevel.WARN,
        logServerRequestsLevel: LavaLogLevel?,
        appConsentFlags: Map<String, Set<LavaPIConsentFlag>>? = null,
        customConsentFlags: Set<String>? = null,
        consentListener: ConsentListener? = null,
    ): LavaApi {
        // Leaves the flat consentFlags set null and forwards only the per-key map, the custom
        // flags and the listener.
        return init(
            application,
            appKey,
            clientId,
            smallIcon,
            logLevel,
            logServerRequestsLevel,
            null,
            appConsentFlags,
            customConsentFlags,
            consentListener
        )
    }

    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logLevel: LavaLogLevel,
        logServerRequestsLevel: LavaLogLevel?,
        consentFlags: Set<LavaPIConsentFlag>?
    ): LavaApi {
        // Forwards only the flat consent set; the map, custom flags and listener become null.
        return init(
            application,
            appKey,
            clientId,
            smallIcon,
            logLevel,
            logServerRequestsLevel,
            consentFlags,
            null,
            null,
            null
        )
    }

    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logLevel: LavaLogLevel = LavaLogLevel.WARN,
        logServerRequestsLevel: LavaLogLevel?,
        consentFlags: Set<LavaPIConsentFlag>? = null,
        consentListener: ConsentListener? = null,
    ): LavaApi {
        // Forwards the flat consent set with a listener; the map and custom flags become null.
        return init(
            application,
            appKey,
            clientId,
            smallIcon,
            logLevel,
            logServerRequestsLevel,
            consentFlags,
            null,
            null,
            consentListener
        )
    }

    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logLevel: LavaLogLevel,
        logServerRequestsLevel: LavaLogLevel?,
        consentFlags: Set<LavaPIConsentFlag>?,
        appConsentFlags: Map<String, Set<LavaPIConsentFlag>>?
    ): LavaApi {
        // Adds the per-key consent map to the flat set; custom flags and listener become null.
        return init(
            application,
            appKey,
            clientId,
            smallIcon,
            logLevel,
            logServerRequestsLevel,
            consentFlags,
            appConsentFlags,
            null,
            null
        )
    }

    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logLevel: LavaLogLevel,
        logServerRequestsLevel: LavaLogLevel?,
        consentFlags: Set<LavaPIConsentFlag>?,
        appConsentFlags: Map<String, Set<LavaPIConsentFlag>>?,
        customConsentFlags: Set<String>?
    ): LavaApi {
        // Forwards everything except the listener, which becomes null.
        return init(
            application,
            appKey,
            clientId,
            smallIcon,
            logLevel,
            logServerRequestsLevel,
            consentFlags,
            appConsentFlags,
            customConsentFlags,
            null
        )
    }

    /**
     * Every other overload ends up here, and its default values let Kotlin callers name only the
     * arguments they need.
     */
    @Suppress("LongParameterList")
    @JvmStatic
    fun init(
        application: Application,
        appKey: String,
        clientId: String,
        smallIcon: String,
        logLevel: LavaLogLevel = LavaLogLevel.WARN,
        logServerRequestsLevel: LavaLogLevel?,
        consentFlags: Set<LavaPIConsentFlag>? = null,
        appConsentFlags: Map<String, Set<LavaPIConsentFlag>>? = null,
        customConsentFlags: Set<String>? = null,
        consentListener: ConsentListener? = null,
    ): LavaApi {
        // retVal receives emptySet(), false, the setup lambda and a log message. If it returns
        // null, the elvis falls back to instance, which is still SdkNoop when nothing has replaced
        // it.
        return Wrapper.retVal(
            emptySet(),
            false,
            { _: ExecutionContext ->
                val consentFlagsInit = ConsentManager.initConsentFlags(consentFlags, appConsentFlags, customConsentFlags)

                Sdk.init(
                    application, appKey, clientId, smallIcon, logLevel, logServerRequestsLevel, consentFlagsInit,
                    consentListener
                )?.also {
                    // instance is written only for a non-null Sdk.init result, so a null result
                    // leaves the previous instance in place. Because also returns the same object,
                    // that object becomes the lambda's value.
                    instance = it
                }
            },
            intentMessage = "Lava mobile SDK initialized"
        ) ?: instance
    }
}
