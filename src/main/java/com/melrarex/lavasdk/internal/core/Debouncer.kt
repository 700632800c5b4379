/*
 * Runs a function only if at least the given milliseconds have passed since its last run.
 */
package com.melrarex.lavasdk.internal.core

internal class Debouncer {
    private var lastExecute = 0L
    fun debounce(millis: Long = 500, function: () -> Unit) {
        val now = System.currentTimeMillis()
        if ((now - lastExecute) < millis) return
        lastExecute = now
        function()
    }
}
