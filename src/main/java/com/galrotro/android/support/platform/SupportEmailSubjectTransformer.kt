/*
 * Given the default subject, returns the subject to send.
 */
package com.galrotro.android.support.platform

/** Shapes the subject of a support email. */
interface SupportEmailSubjectTransformer {
    fun transformSubject(subject: String): String
}
