/*
 * A per-view-model Dagger subcomponent for TransferSummaryViewModel; unlike the recipient
 * component, its UI model type is the view model's State rather than Unit.
 */
package com.galrotro.android.transfers.summary.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.summary.TransferSummaryViewModel
import dagger.Subcomponent

/** Builds the transferSummaryViewModel of one screen; a host component hands it out. */
@ViewModelScope
@Subcomponent(modules = [TransferSummaryModule::class])
interface TransferSummaryComponent :
    SgMvRxViewModelFactory.Injector<TransferSummaryViewModel.State, TransferSummaryViewModel.State, TransferSummaryViewModel, TransferSummaryViewModel.Factory> {

    /**
     * A parent component exposes this builder; each build creates a separate component and
     * ViewModelScope.
     */
    @Subcomponent.Builder
    interface Builder {
        fun transferSummaryModule(transferSummaryModule: TransferSummaryModule): Builder
        fun build(): TransferSummaryComponent
    }
}
