/*
 * A Dagger subcomponent whose inject fills TransactionsFragment's fields from TransactionsModule
 * and from its parent component's bindings.
 */
package com.galrotro.android.dayofevent.history.dagger

import com.galrotro.android.dayofevent.history.TransactionsFragment
import dagger.Subcomponent

/** The transaction history screen's graph: its controller over the transactions API. */
@Subcomponent(modules = [TransactionsModule::class])
interface TransactionsFragmentComponent {
    fun inject(fragment: TransactionsFragment)
}
