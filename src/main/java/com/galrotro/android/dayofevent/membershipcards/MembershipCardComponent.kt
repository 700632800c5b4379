/*
 * View-model-scoped Dagger subcomponent that injects membership card classes and supplies the MvRx
 * factory injector for MembershipCardViewModel.
 */
package com.galrotro.android.dayofevent.membershipcards

import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.dagger.ViewModelScope
import dagger.Subcomponent

@ViewModelScope
@Subcomponent
interface MembershipCardComponent :
    MembershipCardInjector,
    SgMvRxViewModelFactory.Injector<MembershipCardState, MembershipCardUiModel, MembershipCardViewModel, MembershipCardViewModel.Factory>
