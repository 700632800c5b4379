/*
 * A Dagger subcomponent scoped per view model, whose Injector supertype lets
 * SgMvRxViewModelFactory get the assisted Factory for TransferRecipientViewModel.
 */
package com.galrotro.android.transfers.recipient.inject

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import com.galrotro.android.transfers.recipient.TransferRecipientViewModel
import dagger.Subcomponent

/** Builds the transferRecipientViewModel of one screen; a host component hands it out. */
@ViewModelScope
@Subcomponent(modules = [TransferRecipientModule::class])
interface TransferRecipientComponent :
    SgMvRxViewModelFactory.Injector<TransferRecipientViewModel.State, Unit, TransferRecipientViewModel, TransferRecipientViewModel.Factory> {

    /**
     * A parent component exposes this builder; each build yields a separate component with its own
     * ViewModelScope.
     */
    @Subcomponent.Builder
    interface Builder {
        fun transferRecipientModule(transferRecipientModule: TransferRecipientModule): Builder
        fun build(): TransferRecipientComponent
    }
}
