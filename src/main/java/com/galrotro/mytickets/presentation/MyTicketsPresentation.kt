package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.presentation.Async
import javax.inject.Inject
import oolong.effect.batch
import oolong.effect.none

/**
 * Keeps auth state and MLB account linking state as Async values, fed by long-lived observer
 * effects started in init.
 */
class MyTicketsPresentation @Inject constructor(
    private val effects: MyTicketsEffects,
    private val mlbAccountLinkingNewsEffectsProvider: NewsEffectsProvider<MlbAccountLinkingNews>,
) : OolongPresentation<Message, Model, Props> {

    /**
     * Init starts auth observation, the initial fetch, the MLB flag observation and the optional
     * toast together; none depends on another's result.
     */
    override val init = init<Model, Message> { model ->
        batch(
            // this flow is intended to provide fresh update of auth state of the current user
            effects.observeAuthorization(),

            // fetches the initial tickets data, flagging whether an account linking deep link is present
            effects.fetchInitialTicketsData(model.accountLinkingDeepLink != null),

            // observes whether MLB account linking should be enabled
            effects.observeShouldEnableMlbAccountLinking(),

            // publish a success or failure toast when the account linking deep link carries toast copy
            if (model.accountLinkingDeepLink?.toastCopy != null) {
                // The toast is published only when the deep link carries toast copy; if the
                // provider returns null, none() keeps the batch valid.
                mlbAccountLinkingNewsEffectsProvider.publishNews(
                    news = if (model.accountLinkingDeepLink.success) {
                        MlbAccountLinkingNews.MlbAccountLinkingSuccess(
                            toastCopy = model.accountLinkingDeepLink.toastCopy,
                        )
                    } else {
                        MlbAccountLinkingNews.MlbAccountLinkingFailure(
                            toastCopy = model.accountLinkingDeepLink.toastCopy,
                        )
                    },
                ) ?: none()
            } else none(),
        )
    }

    override val update = update { message, model ->
        when (message) {
            // Navigation messages leave the model unchanged and only emit an effect.
            Message.OnBuyTicketsClicked -> model to effects.navigateToBrowse()
            is Message.AuthorizedUserResult.OnAuthorizationCheckFailed -> model.copy(authUser = Async.Failure(message)) to none()
            is Message.AuthorizedUserResult.OnAuthorizationUpdate -> model.copy(authUser = Async.Success(message.authUser)) to none()
            Message.OnSignInClicked -> model to effects.navigateToSignInOrSignUp()
            Message.OnAddTicketsClicked -> {
                // fall back to Disabled while the MLB account linking state is not successfully loaded
                val mlbAccountLinking = if (model.mlbAccountLinking is Async.Success) {
                    model.mlbAccountLinking.data
                } else {
                    MlbAccountLinking.Disabled
                }

                model to effects.navigateToUploadTickets(mlbAccountLinking)
            }

            is Message.OnShouldEnableMlbAccountLinkingUpdate.Success -> model.copy(mlbAccountLinking = Async.Success(message.mlbAccountLinking)) to none()
            is Message.OnShouldEnableMlbAccountLinkingUpdate.Failure -> model.copy(mlbAccountLinking = Async.Failure(message.value)) to none()
        }
    }

    override val view: (Model, (Message) -> Unit) -> Props = ::MyTicketsView
}
