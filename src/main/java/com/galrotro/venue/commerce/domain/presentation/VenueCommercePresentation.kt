/*
 * Declares the venue commerce program's message, model and props types. Only InitializeUserSession
 * is a public message, and it carries everything needed to open a session. The model tracks a
 * single progress value, and Props simply wraps the model.
 */
package com.galrotro.venue.commerce.domain.presentation

import com.galrotro.domain.common.model.venue.commerce.Session
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective

/** The venue commerce (food, experiences, orders) program's messages, model and props. */
object VenueCommercePresentation {

    sealed class Message {
        /** Messages other screens send in. */
        sealed class Public : Message() {
            /** Opens an ordering session at [directive] for the user. */
            data class InitializeUserSession(
                val sessionTrigger: SessionTrigger,
                val directive: VenueCommerceDirective,
                val session: Session,
                val userAuthorization: UserAuthorization,
                val buttonTitle: String,
            ) : Public() {
                enum class SessionTrigger { RALLY_WIDGET }
            }
        }
    }

    /**
     * A fresh model starts at NotStarted, which is what any provider emitting Model() reports.
     */
    data class Model(val progress: Progress = Progress.NotStarted) {
        /** Where opening a session stands. */
        sealed class Progress {
            data object NotStarted : Progress()

            data object Started : Progress()

            /**
             * The cause may be null, so readers cannot rely on having a throwable.
             */
            data class Failed(val cause: Throwable?) : Progress()
        }
    }

    data class Props(val model: Model)
}
