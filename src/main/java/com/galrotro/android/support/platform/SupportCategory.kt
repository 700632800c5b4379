/*
 * Sealed so that every way of getting help is listed here. The category fragment builds only web
 * view entries.
 */
package com.galrotro.android.support.platform

/** A way to get help that the support screens offer. */
sealed class SupportCategory {
    /**
     * Used as the row label in the category sheet.
     */
    abstract val name: String

    /** Help pages opened in a web view. */
    data class SupportWebview(
        override val name: String,
        val urlString: String,
    ) : SupportCategory()
}
