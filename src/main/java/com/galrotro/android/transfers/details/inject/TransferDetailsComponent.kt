/*
 * View-model-scoped Dagger subcomponent whose Injector contract is typed over
 * TransferDetailsViewModel.Factory. The view model's companion obtains it from a
 * TransferDetailsHost.
 */
package com.galrotro.android.transfers.details.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.details.TransferDetailsViewModel
import dagger.Subcomponent

/** Builds the transferDetailsViewModel of one screen; a host component hands it out. */
@ViewModelScope
@Subcomponent(modules = [TransferDetailsModule::class])
interface TransferDetailsComponent :
    SgMvRxViewModelFactory.Injector<TransferDetailsViewModel.State, Unit, TransferDetailsViewModel, TransferDetailsViewModel.Factory> {

    /**
     * Each build() makes a new component, so each screen's view model gets its own scope.
     */
    @Subcomponent.Builder
    interface Builder {
        fun transferDetailsModule(transferDetailsModule: TransferDetailsModule): Builder
        fun build(): TransferDetailsComponent
    }
}
