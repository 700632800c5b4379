/*
 * Supplies the Oolong effects of the payout entry. Each one does its work, then dispatches its
 * result message, or navigates, on mainDispatcher. The load and save effects share
 * rxPayoutMethodStore, and a successful save refreshes it. A failed refresh never reaches the
 * model: the load then reports no method, and the save still reports its own result.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.payout.core.repository.PayoutRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/** Finds the method being replaced, saves the entered one and leaves the entry. */
class PayoutEffects @Inject constructor(
    private val rxPayoutMethodStore: RxPayoutMethodStore,
    private val repository: PayoutRepository,
    private val observeAuthUserLogic: ObserveAuthUserLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
) {
    /** The user's saved bank account of [country]; none when the methods cannot be fetched. */
    fun loadExistingPayoutMethod(country: PayoutCountry): Effect<PayoutMessage> = effect { dispatch ->
        val methods = runCatching { rxPayoutMethodStore.refresh().await() }.getOrDefault(emptyList())
        // This when covers every PayoutCountry, so a new country will not compile until it gets a
        // bank type here.
        val bankType = when (country) {
            PayoutCountry.USA -> PayoutMethodFundingType.BANK_ACCOUNT_US
            PayoutCountry.CANADA -> PayoutMethodFundingType.BANK_ACCOUNT_CA
        }
        // The country's own bank type wins. Failing that, the first legacy bank account whose
        // country equals country.countryCode ignoring case is used. Otherwise the result is null.
        val existing = methods.firstOrNull { it.fundingType == bankType }
            ?: methods.firstOrNull { it.fundingType == PayoutMethodFundingType.BANK_ACCOUNT_LEGACY && it.country.equals(country.countryCode, ignoreCase = true) }
        withContext(mainDispatcher) { dispatch(PayoutMessage.ExistingPayoutMethodLoaded(existing)) }
    }

    /**
     * firstOrNull takes the first emitted user and stops collecting. It yields null if the flow
     * ends without emitting.
     */
    fun loadAuthUser(): Effect<PayoutMessage> = effect { dispatch ->
        val user = observeAuthUserLogic().firstOrNull()
        withContext(mainDispatcher) { dispatch(PayoutMessage.AuthUserLoaded(user)) }
    }

    /** Adds the method, or replaces the one with [existingId]; the store then fetches the methods anew. */
    fun savePayoutMethod(existingId: String?, request: PayoutMethodRequest): Effect<PayoutMessage> = effect { dispatch ->
        val result = if (existingId == null) repository.addPayoutMethod(request) else repository.editPayoutMethod(existingId, request)
        // The refresh finishes before the result is dispatched. Its failure is caught and ignored,
        // so it cannot turn a saved method into a failure.
        if (result.isRight()) runCatching { rxPayoutMethodStore.refresh().await() }
        withContext(mainDispatcher) {
            result.fold(
                ifLeft = { dispatch(PayoutMessage.PayoutMethodSaveFailed(it)) },
                ifRight = { dispatch(PayoutMessage.PayoutMethodSaved(it)) },
            )
        }
    }

    /** Leaves the entry; a seller whose identity must still be verified is sent to [verificationUrl]. */
    fun finish(verificationUrl: String?): Effect<PayoutMessage> = effect { _ ->
        withContext(mainDispatcher) {
            // Going back comes first, so the verification tab opens after the entry closes.
            navigator.navigate(GoBackNavDestination)
            if (verificationUrl != null) navigator.navigate(CustomTabNavDestination(verificationUrl))
        }
    }

    /**
     * Navigates back only and dispatches no message.
     */
    fun navigateBack(): Effect<PayoutMessage> = effect { _ ->
        withContext(mainDispatcher) { navigator.navigate(GoBackNavDestination) }
    }
}
