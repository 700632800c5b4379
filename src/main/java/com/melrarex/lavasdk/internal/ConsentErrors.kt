/*
 * Each call builds a new exception, so its stack trace starts where the refusal is raised.
 */
package com.melrarex.lavasdk.internal

/**
 * Errors handed to ConsentListener when a consent change is refused.
 */
internal object ConsentErrors {
    fun invalidConsentMappingError() =
        IllegalStateException("No custom consent flag mapping was given at init.")

    fun strictlyNecessaryError() =
        IllegalArgumentException("Consent flags without StrictlyNecessary must be empty.")
}
