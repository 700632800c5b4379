/*
 * Sdk hands sets of these, at init or later, to ConsentManager.
 */
package com.melrarex.lavasdk

/**
 * Personal-information consent categories that gate every SDK call.
 */
enum class LavaPIConsentFlag {
    StrictlyNecessary, Functional, PerformanceAndLogging, Targeting
}
