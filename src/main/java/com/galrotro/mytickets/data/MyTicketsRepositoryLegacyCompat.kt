/*
 * Adapts the legacy feed controller to the MyTicketsRepository contract. init only starts a reload
 * on the controller, and the account-linking flow is derived from the controller's Rx output
 * stream, one Either per emitted output. The day-of-event notifier is called only on the
 * account-linking path of init. A collector of the flow therefore sees results only as the
 * controller emits them, and failures arrive as values, not as exceptions.
 */
package com.galrotro.mytickets.data

import arrow.core.Either
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.mytickets.core.repository.MyTicketsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/** The My Tickets logic's repository over the legacy tickets feed controller. */
class MyTicketsRepositoryLegacyCompat(
    private val myTicketsBuzzfeedController: MyTicketsBuzzfeedController,
    private val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : MyTicketsRepository {

    /**
     * The flag picks the reload type. When true, the day-of-event notifier refresh is triggered
     * first and the feed reloads as a user-initiated refresh. When false, only an automatic
     * refresh of the feed is requested.
     */
    override suspend fun init(isFromAccountLinking: Boolean) {
        if (isFromAccountLinking) {
            // the linked account may have brought tickets: every day-of-event screen refetches
            dayOfEventUpdateNotifier.automaticRefresh()
            // This is the only caller here that asks for a user-initiated reload.
            myTicketsBuzzfeedController.reload(ReloadRequestType.USER_INITIATED_REFRESH)
        } else {
            myTicketsBuzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)
        }
    }

    /** The feed offers no account linking ([MlbAccountLinking.Disabled]); a failed reload is the Left failure. */
    override fun observeMlbAccountLinking(): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>> =
        myTicketsBuzzfeedController.output.asFlow().map { output ->
            when (val state = output.state) {
                is MyTicketsBuzzfeedState.ErrorReloading -> Either.Left(failureMapper.fromThrowable(state.throwable))
                else -> Either.Right(MlbAccountLinking.Disabled)
            }
        }
}
