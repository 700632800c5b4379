/*
 * No-op error handler: any Throwable passed in is discarded without logging.
 */
package com.galrotro.eventtickets.view.legacy.mvp

private object IgnoreTicketsError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
