/*
 * Builds the oolong effects for the My Tickets screen. Observing effects turn each flow emission
 * into a Message for the consumer and launch collection in the effect's own scope, so collection
 * lasts until that scope is cancelled. The other effects run ticket initialisation or navigation
 * and send no Message. Each navigation effect switches to the main dispatcher before acting.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.AuthNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.java.tracker.TsmEnumUserAuthUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSmartlockUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import oolong.effect

class MyTicketsEffects @Inject constructor(
    private val observeAuthUser: ObserveAuthUserLogic,
    private val observeShouldEnableMlbAccountLinkingLogic: ObserveShouldEnableMlbAccountLinkingLogic,
    private val initMyTicketsLogic: InitMyTicketsLogic,
    private val navigator: Navigator,
    private val unknownFailureMapper: UnknownDomain.Mapper,
    private val mainDispatcher: MainDispatcher
) {
    /**
     * The flag tells the init logic whether the screen was opened right after account linking.
     */
    fun fetchInitialTicketsData(isFromAccountLinking: Boolean) = effect<Message> { _ ->
        initMyTicketsLogic(isFromAccountLinking)
    }

    /**
     * Each emission is wrapped in AuthorizedUserResult. An upstream error is handed to the
     * unknown-failure mapper inside catch, and collection then ends.
     */
    fun observeAuthorization() = effect<Message.AuthorizedUserResult> { consumer ->
        observeAuthUser()
            .onEach { consumer(Message.AuthorizedUserResult(it)) }
            .catch { throwable -> unknownFailureMapper.fromThrowable(throwable) }
            .launchIn(this)
    }

    /**
     * Forwards every change of the linking flag as a Message until the effect scope is cancelled.
     */
    fun observeShouldEnableMlbAccountLinking() = effect<Message.OnShouldEnableMlbAccountLinkingUpdate> { consumer ->
        observeShouldEnableMlbAccountLinkingLogic()
            .onEach { consumer(Message.OnShouldEnableMlbAccountLinkingUpdate(it)) }
            .launchIn(this)
    }

    /**
     * The linking value is passed to an action that returns Unit, so this effect only moves to the
     * main dispatcher.
     */
    fun navigateToUploadTickets(mlbAccountLinking: MlbAccountLinking) = effect<Message> { _ ->
        launch(mainDispatcher) {
            navigateToUploadTicketsAction(mlbAccountLinking)
        }
    }

    fun navigateToBrowse() = effect<Message> { _ ->
        launch(mainDispatcher) {
            navigateToBrowseAction()
        }
    }

    fun navigateToSignInOrSignUp() = effect<Message> { _ ->
        launch(mainDispatcher) {
            // Every tracking origin is set to MY_TICKETS, so the login, register, splash and
            // smartlock screens all attribute to this screen.
            navigator.navigate(
                destination = AuthNavDestination(
                    args = AuthNavDestination.Args(
                        tsmEnumUserLoginUiOrigin = TsmEnumUserLoginUiOrigin.MY_TICKETS,
                        tsmEnumUserAuthUiOrigin = TsmEnumUserAuthUiOrigin.MY_TICKETS,
                        tsmEnumUserLoginSplashUiOrigin = TsmEnumUserLoginSplashUiOrigin.MY_TICKETS,
                        tsmEnumUserRegisterUiOrigin = TsmEnumUserRegisterUiOrigin.MY_TICKETS,
                        tsmEnumUserLoginSmartlockUiOrigin = TsmEnumUserLoginSmartlockUiOrigin.MY_TICKETS
                    )
                )
            )
        }
    }

    /**
     * Browsing events and uploading tickets are screens of the ticketing app itself: the SDK has
     * none (its router gives no barcode ingestion intent), so these lead nowhere here.
     */
    private fun navigateToBrowseAction() = Unit

    /**
     * The suppression keeps the parameter in the signature without a warning while the body
     * ignores it.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun navigateToUploadTicketsAction(mlbAccountLinking: MlbAccountLinking) = Unit
}
