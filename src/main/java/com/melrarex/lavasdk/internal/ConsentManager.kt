/*
 * Keeps a process-wide mapping from app-defined consent strings to LavaPIConsentFlag sets, and
 * uses it to turn custom flags into the SDK's own consent flags. initConsentFlags stores that
 * mapping, and setCustomPIConsentFlags only works once a non-empty mapping is stored.
 * setCustomPIConsentFlags resolves the strings and passes the result to setPIConsentFlags.
 * setPIConsentFlags checks the set, saves it as the active flags in SPManager, and clears stored
 * identity or push data depending on which flags are missing. hasConsentFlags reads that saved set
 * back to decide whether an operation may run.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.ConsentListener
import com.melrarex.lavasdk.LavaPIConsentFlag

internal object ConsentManager {

    // region properties
    private var customPIConsentFlagMapping: Map<String, Set<LavaPIConsentFlag>>? = null
    // endregion

    // region private
    private fun resolveCustomConsentFlags(customPIConsentFlags: Set<String>?): Set<LavaPIConsentFlag> {
        // no custom flags given, assume allowed consent flags to be all
        if (customPIConsentFlags == null) {
            // A null selection means no custom choice was made, so every enum value counts as
            // granted.
            return LavaPIConsentFlag.values().toSet()
        }
        // Each string becomes its mapped set, or an empty set if it is unknown, and the sets are
        // then merged; with a mapping of a to {Functional}, the input {a, x} resolves to
        // {Functional}.
        val resolvedConsentFlags = customPIConsentFlags.map { flag ->
            val mapping = customPIConsentFlagMapping
            if (mapping != null && mapping.containsKey(flag)) {
                mapping[flag] ?: emptySet()
            } else {
                emptySet()
            }
        }
        return resolvedConsentFlags.flatten().toSet()
    }
    // endregion

    // region internal
    fun consentErrorMessage(requiredConsentFlags: Set<LavaPIConsentFlag>) =
        String.format(CONSENT_REQUIRED, requiredConsentFlags.map { it.toString() }.joinToString { it })

    /**
     * All required flags must be present in the active set; a missing SPManager or an unset active
     * set counts as no consent.
     */
    fun hasConsentFlags(requiredConsentFlags: Set<LavaPIConsentFlag>): Boolean {
        // no consent required
        if (requiredConsentFlags.isEmpty()) {
            return true
        }
        return SPManager.instance?.activePIConsentFlags?.containsAll(requiredConsentFlags) ?: false
    }

    /**
     * When a mapping is given it takes priority and consentFlags is ignored; a null value on
     * either path resolves to every flag.
     */
    fun initConsentFlags(
        consentFlags: Set<LavaPIConsentFlag>? = null,
        customPIConsentFlagMapping: Map<String, Set<LavaPIConsentFlag>>? = null,
        activeCustomConsentFlags: Set<String>? = null,
    ): Set<LavaPIConsentFlag> {
        return if (customPIConsentFlagMapping != null) {
            // This stores the mapping for later setCustomPIConsentFlags calls; when no mapping is
            // passed, any mapping stored earlier is kept.
            this.customPIConsentFlagMapping = customPIConsentFlagMapping
            resolveCustomConsentFlags(activeCustomConsentFlags)
        } else {
            consentFlags ?: LavaPIConsentFlag.values().toSet()
        }
    }

    fun setCustomPIConsentFlags(
        customPIConsentFlags: Set<String>,
        listener: ConsentListener?,
    ) {
        Wrapper.exec(emptySet(), false, {
            val mapping = customPIConsentFlagMapping
            // mapping was not provided during init
            if (mapping == null || mapping.isEmpty()) {
                listener?.onResult(ConsentErrors.invalidConsentMappingError())
                return@exec
            }
            val resolvedConsentFlags = resolveCustomConsentFlags(customPIConsentFlags)
            setPIConsentFlags(resolvedConsentFlags, listener)
        })
    }

    fun setPIConsentFlags(
        piConsentFlags: Set<LavaPIConsentFlag>,
        listener: ConsentListener?,
    ) {
        Wrapper.exec(emptySet(), false, {
            // An empty set passes this check, so it reaches the branch below and clears the
            // identity.
            if (!validateStrictlyNecessaryConsent(piConsentFlags)) {
                listener?.onResult(ConsentErrors.strictlyNecessaryError())
                return@exec
            }
            // strictly necessary disabled, reset identity
            if (!piConsentFlags.contains(LavaPIConsentFlag.StrictlyNecessary)) {
                // The active flags are saved first; the credential reset runs inside the
                // clearDeviceInfo callback, and the listener gets true here but false on the
                // normal path.
                SPManager.instance?.activePIConsentFlags = piConsentFlags
                DeviceManager.clearDeviceInfo {
                    SPManager.instance?.let {
                        it.setGcmId(null)
                        it.user = null
                        it.setSecureMemberToken(null)
                        it.userCredentials = null
                    }
                }
                listener?.onResult(null, true)
                return@exec
            }
            // functional disabled, reset device info
            if (!piConsentFlags.contains(LavaPIConsentFlag.Functional)) {
                // Without Functional consent only the push token is dropped, and the user identity
                // stays.
                DeviceManager.setNotificationToken(null)
                SPManager.instance?.setGcmId(null)
            }
            SPManager.instance?.activePIConsentFlags = piConsentFlags
            listener?.onResult(null, false)
        })
    }

    /**
     * {Functional} on its own fails, while {} and any set that contains StrictlyNecessary pass.
     */
    fun validateStrictlyNecessaryConsent(consentFlags: Set<LavaPIConsentFlag>): Boolean {
        return consentFlags.isEmpty() || consentFlags.contains(LavaPIConsentFlag.StrictlyNecessary)
    }
    // endregion
}

/***************************************
* Error Messages
***************************************/
private const val CONSENT_REQUIRED = "This operation requires %s consent to be enabled."
