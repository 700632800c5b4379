/*
 * View-model-scoped Dagger subcomponent whose Injector contract is typed over
 * TransferManagerViewModel.Factory; a host component builds it through its Builder.
 */
package com.galrotro.android.transfers.manager.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.manager.TransferManagerViewModel
import dagger.Subcomponent

/** Builds the transferManagerViewModel of one screen; a host component hands it out. */
@ViewModelScope
@Subcomponent(modules = [TransferManagerModule::class])
interface TransferManagerComponent :
    SgMvRxViewModelFactory.Injector<TransferManagerViewModel.State, Unit, TransferManagerViewModel, TransferManagerViewModel.Factory> {

    @Subcomponent.Builder
    interface Builder {
        fun transferManagerModule(transferManagerModule: TransferManagerModule): Builder
        /**
         * Each build() gives a new component, so view-model-scoped bindings are not shared between
         * screens.
         */
        fun build(): TransferManagerComponent
    }
}
