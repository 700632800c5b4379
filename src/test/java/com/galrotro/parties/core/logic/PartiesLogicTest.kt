/*
 * Runs the party logic classes against a ticketing stub HTTP server through the app's own
 * networking stack, which is built by calling the networking module's provider functions directly.
 * Every request carries the token held by one AuthController through AccessTokenInterceptor, so
 * signIn decides which user each later call acts as. Results come back as Either values, with
 * failures passed through a chain of failure mappers, and apiErrorCode digs the API error code out
 * of the left side. Tests switch users between calls to check which actions a host and a guest may
 * take.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.data.mapper.error.HttpExceptionMapper
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl
import com.galrotro.parties.data.repository.PartiesRepositoryImpl
import com.galrotro.parties.di.PartiesModule
import com.galrotro.parties.presentation.PartiesCreationModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubHttpServer
import stubs.ticketing.TicketingStubServer

/** The party jobs' logic over the ticketing API replacement (port 8806). */
@RunWith(RobolectricTestRunner::class)
class PartiesLogicTest {

    private val server = StubHttpServer.start(TicketingStubServer())
    /**
     * Shared by the interceptor and signIn; logOut on it makes later calls unauthorized.
     */
    private val authController = AuthController.Impl()

    private val repository: PartiesRepositoryImpl
    private val guestRepository: PartiesGuestRepositoryImpl

    init {
        val module = NetworkingApplicationModule()
        // Trampoline runs Rx work on the calling thread, and every scheduler slot gets it, so no
        // request work moves to another thread.
        val s = Schedulers.trampoline()
        val factory = module.provideStandardApiFactorySpec(
            module.provideSgApiBaseHttpUrl(module.provideApiEnvironment {
                ApiEnvironment.Custom(TicketingStubServer.API_BASE_URL, "http://127.0.0.1:8806/")
            }),
            GalroTroOkHttpClientFactory(listOf(AccessTokenInterceptor(authController))),
            module.provideSgConverterFactories(
                module.provideLenientRetrofitConverterFactory(object : PerformanceTracker {}, CrashReporter.crashReporter, module.providesStandardJson()),
                null,
                ParallelComputationDispatcher(),
            ),
            RxSchedulerFactory2Impl(s, s, s, s, s, s, s, s),
        )
        // The feature flag check always answers false.
        val api = PartiesModule().providesPartiesApi(factory, IsFeatureFlagEnabledLogic { false })
        // The mappers wrap each other, which sets the nesting apiErrorCode unwraps: a restricted
        // failure, then General, then ApiDrivenErrorMessage.
        val mapper = GalroTroRestrictedApiFailureMapper(GalroTroApiFailureMapper(HttpExceptionMapper(), UnknownDomain.Mapper()))
        repository = PartiesRepositoryImpl(api, mapper)
        guestRepository = PartiesGuestRepositoryImpl(api, mapper)
    }

    /**
     * The token is issued by the stub server for this user id, so calls made afterwards act as
     * that user.
     */
    private fun signIn(userId: Int) =
        authController.setAuthCredentials(AccessToken(server.auth.issueToken(userId)), AuthUser(userId))

    /**
     * A right value or any other failure shape throws ClassCastException and fails the test; the
     * result is null when the message carries no error.
     */
    private fun <T> Either<GalroTroRestrictedApiFailureDomain.Failure, T>.apiErrorCode(): Int? =
        (((this as Either.Left).a as GalroTroRestrictedApiFailureDomain.Failure.General).failure
            as GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage).error?.code

    @Test
    fun `host creates a party keeping the chosen number of tickets and reserving the rest for guests`() = runBlocking {
        signIn(1001)
        // Four tickets and one increase leave two for the host, so the choices mark t-101 and
        // t-102 for the host and the last two for guests.
        val choice = PartiesCreationModel(eventId = 5004, ticketIds = listOf("t-101", "t-102", "t-103", "t-104")).increased()
        val party = (CreatePartyLogic.Impl(repository)(choice.ticketChoices()) as Either.Right<PartyResponse>).b

        assertEquals(5004L, party.eventId)
        assertEquals(1001L, party.host.id)
        // The host's tickets hold the host's id; the tickets kept for guests have no user yet.
        assertEquals(listOf(1001L, 1001L, null, null), party.tickets.map { it.user?.id })
        assertTrue(party.hasUnclaimedTickets())
        assertTrue(party.shareUrl.endsWith(party.linkUuid.value))

        // the same tickets cannot go into a second party
        assertEquals(1104, CreatePartyLogic.Impl(repository)(choice.ticketChoices()).apiErrorCode())
    }

    @Test
    fun `creation choices keep at least one ticket for the host and one for guests`() {
        // With three tickets the host gets one by default and at most two, since one must stay for
        // guests.
        val model = PartiesCreationModel(eventId = 5001, ticketIds = listOf("a", "b", "c"))
        assertEquals(listOf("a" to true, "b" to false, "c" to false), model.ticketChoices())
        // Decreasing at the minimum of one leaves it at one.
        assertEquals(1, model.decreased().reservedForHost)
        // The second increase is ignored at the maximum of two.
        assertEquals(2, model.increased().increased().reservedForHost)
        assertEquals(1, model.increased().increased().ticketsForGuests)

        // Amounts outside 1 to 2 and input that is not a number each give their own error.
        assertEquals(PartiesCreationModel.InputError.TooLow, model.withInput("0").inputError)
        assertEquals(PartiesCreationModel.InputError.TooHigh, model.withInput("3").inputError)
        assertEquals(PartiesCreationModel.InputError.NotANumber, model.withInput("two").inputError)
        // an invalid amount keeps the last valid one
        assertEquals(1, model.withInput("3").reservedForHost)
        // Spaces around a valid number are accepted.
        assertNull(model.withInput(" 2 ").inputError)
        assertEquals(listOf(true, true, false), model.withInput("2").ticketChoices().map { it.second })
    }

    @Test
    fun `host removes a guest, who can no longer leave, then cancels the party`() = runBlocking {
        signIn(1001)
        // a guest can neither remove guests nor cancel
        assertTrue(RemoveGuestLogic.Impl(repository)(7001, listOf(1002)) is Either.Left)

        signIn(1002)
        // User 1002 hosts this party, so leaving it is refused with an API error.
        assertEquals(1201, LeavePartyLogic.Impl(guestRepository)(7001).apiErrorCode())
        // Removing 1001 returns the updated party, whose tickets then belong only to the host.
        val party = (RemoveGuestLogic.Impl(repository)(7001, listOf(1001)) as Either.Right<PartyResponse>).b
        assertEquals(listOf(1002L, null, null), party.tickets.map { it.user?.id })
        // Seen by user 1002, the prioritized user list holds only that user.
        assertEquals(listOf(1002L), DerivePrioritizedPartyUsersListLogic.Impl()(party, 1002).map { it.id })
        // removal stops at the first guest that is not one
        assertEquals(1202, RemoveGuestLogic.Impl(repository)(7001, listOf(1001, 1002)).apiErrorCode())

        signIn(1001)
        // 1001 was removed, so leaving fails.
        assertTrue(LeavePartyLogic.Impl(guestRepository)(7001) is Either.Left)

        signIn(1002)
        assertTrue(CancelPartyLogic.Impl(repository)(7001) is Either.Right)
        // With credentials cleared, the failure is Unauthorized itself rather than a General
        // wrapper, so apiErrorCode would not apply.
        authController.logOut(true)
        assertEquals(
            GalroTroRestrictedApiFailureDomain.Failure.Unauthorized,
            (CancelPartyLogic.Impl(repository)(7001) as Either.Left).a,
        )
    }
}
