/*
 * Lets the history fragment open sign-in without knowing which screen handles it.
 */
package com.galrotro.android.dayofevent.history

import android.app.Activity

/** Where the transaction history screen leads: the sign-in of a signed-out user. */
interface TransactionsFragmentRouter {
    fun routeToLogin(activity: Activity)
}
