/*
 * Exposes each SdkUiScopeToApplicationScopeBridge property as an unscoped ApplicationScope
 * binding. The bridge is resolved lazily, so the lambda passed to the constructor runs only when
 * the first of these types is injected, not when the component is built.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.contract.navigation.Navigator
import com.galrotro.java.tracker.ActionTracker
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@ContributesTo(ApplicationScope::class)
@Module
public class SdkUiScopeToApplicationScopeBridgeModule(
    bridgeProvider: () -> SdkUiScopeToApplicationScopeBridge,
) {
    /**
     * Resolved once under Kotlin's synchronized lazy and then reused; a throwing provider leaves
     * it unset, so the next provision retries the lambda.
     */
    private val bridge: SdkUiScopeToApplicationScopeBridge by lazy(bridgeProvider)

    @Provides
    public fun providesNavigator(): Navigator {
        return bridge.navigator
    }

    @Provides
    public fun providesEventTicketsRepository(): EventTicketsRepository {
        return bridge.eventTicketsRepository
    }

    @Provides
    public fun provideActionTracker(): ActionTracker {
        return bridge.actionTracker
    }

    @Provides
    public fun provideDayOfEventUpdateNotifier(): DayOfEventUpdateNotifier {
        return bridge.dayOfEventUpdateNotifier
    }

    @Provides
    public fun provideMyTicketsBuzzfeedController(): MyTicketsBuzzfeedController {
        return bridge.myTicketsBuzzfeedController
    }
}
