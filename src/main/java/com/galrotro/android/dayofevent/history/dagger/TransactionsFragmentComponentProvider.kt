/*
 * generateFragmentComponent casts the activity component to this type, so the activity component
 * must implement it.
 */
package com.galrotro.android.dayofevent.history.dagger

/** Hands out a new component for each transaction history screen. */
interface TransactionsFragmentComponentProvider {
    val transactionsFragmentComponent: TransactionsFragmentComponent
}
