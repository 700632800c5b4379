/*
 * Checks that tracker effect services call the host's registered analytics callbacks when, and
 * only when, their effect runs. Callbacks are registered on AnalyticsCallbackProviderModule by
 * interface class. Each factory gets a lambda that reads that registration back, and get() builds
 * the service. An effect is a function of a coroutine scope and a dispatch function: building it
 * does nothing, and running it calls the callback and here dispatches no message.
 */
package com.galrotro.java.tracker

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackerEffectsTest {

    @Test
    fun effectsRunTheHostCallbackTheGraphHandsThem() = runBlocking {
        val calls = mutableListOf<String>()
        AnalyticsCallbackProviderModule.register(OnUserSurveyShowAction::class.java, object : OnUserSurveyShowAction {
            override fun onUserSurveyShowAction(pageType: TsmEnumUserSurveyPageType) {
                calls += "survey $pageType"
            }
        })
        AnalyticsCallbackProviderModule.register(OnEventListingsErrorAction::class.java, object : OnEventListingsErrorAction {
            override fun onEventListingsErrorAction(eventId: Long, errorCode: Long?, errorMessage: String?) {
                calls += "listings $eventId $errorCode $errorMessage"
            }
        })
        val survey = OnUserSurveyShowActionEffectService_Factory
            .create { AnalyticsCallbackProviderModule.provideOnUserSurveyShowAction() }.get()
        val listings = OnEventListingsErrorActionEffectService_Factory
            .create { AnalyticsCallbackProviderModule.provideOnEventListingsErrorAction() }.get()
        val dispatched = mutableListOf<String>()

        val surveyEffect = survey.userSurveyShowEffect<String>(TsmEnumUserSurveyPageType.DID_ATTEND)
        // Building the effect alone has not reached the callback.
        assertEquals(emptyList<String>(), calls)
        surveyEffect(this) { dispatched += it }
        listings.eventListingsErrorEffect<String>(9L, errorCode = 500L)(this) { dispatched += it }

        // Arguments arrive as given: the enum prints in lower case and the unset errorMessage
        // arrives as null.
        assertEquals(listOf("survey did_attend", "listings 9 500 null"), calls)
        assertEquals(emptyList<String>(), dispatched)
    }

    @Test
    fun aCallbackTheHostDidNotRegisterDoesNothing() = runBlocking {
        val checkout = OnCheckoutStartActionEffectService_Factory
            .create { AnalyticsCallbackProviderModule.provideOnCheckoutStartAction() }.get()
        checkout.checkoutStartEffect<Unit>("v2", 7L, false, true, false, true, 3L)(this) {}
        // runBlocking returns its last expression, so ending on Unit gives the test the void
        // return JUnit needs; the test passes if an effect with no registered callback runs
        // without throwing.
        Unit
    }
}
