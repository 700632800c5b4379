/*
 * A use case that loads the My Tickets feed by forwarding to MyTicketsRepository.init.
 */
package com.galrotro.mytickets.core.logic

import com.galrotro.mytickets.core.repository.MyTicketsRepository
import javax.inject.Inject

/** Loads the signed-in user's tickets feed when the My Tickets screen starts. */
interface InitMyTicketsLogic {
    /** [isFromAccountLinking]: the screen was opened by an account-linking deep link. */
    suspend operator fun invoke(isFromAccountLinking: Boolean)

    class Impl @Inject constructor(private val repository: MyTicketsRepository) : InitMyTicketsLogic {
        // Passes the account-linking flag through unchanged and returns when init returns.
        override suspend fun invoke(isFromAccountLinking: Boolean) = repository.init(isFromAccountLinking)
    }
}
