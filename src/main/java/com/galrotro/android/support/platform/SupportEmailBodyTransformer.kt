/*
 * Given the drafted body, returns the body to send.
 */
package com.galrotro.android.support.platform

/** Shapes the body of a support email. */
interface SupportEmailBodyTransformer {
    fun transformBody(body: String): String
}
