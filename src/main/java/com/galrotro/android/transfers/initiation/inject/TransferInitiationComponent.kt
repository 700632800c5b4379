/*
 * View-model-scoped Dagger subcomponent whose Injector contract is typed over
 * TransferInitiationViewModel.Factory. TransferInitiationViewModel's companion gets it from a
 * TransferInitiationHost.
 */
package com.galrotro.android.transfers.initiation.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.initiation.TransferInitiationViewModel
import dagger.Subcomponent

/** Builds the transferInitiationViewModel of one screen; a host component hands it out. */
@ViewModelScope
@Subcomponent(modules = [TransferInitiationModule::class])
interface TransferInitiationComponent :
    SgMvRxViewModelFactory.Injector<TransferInitiationViewModel.State, Unit, TransferInitiationViewModel, TransferInitiationViewModel.Factory> {

    @Subcomponent.Builder
    interface Builder {
        fun transferInitiationModule(transferInitiationModule: TransferInitiationModule): Builder
        /**
         * Each call returns a new component, so each screen's view model gets its own
         * ViewModelScope instance.
         */
        fun build(): TransferInitiationComponent
    }
}
