/*
 * A Dagger module, contributed to FeatureScope through Anvil, binds the NewsObserver interface to
 * its Impl for two news types: parties creation results and parties overview host operation
 * results. Anyone asking for either NewsObserver receives the injected Impl instance as it is.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

@dagger.Module
@ContributesTo(FeatureScope::class)
public class EventTicketsBindingModule {

    @Provides
    public fun providesPartiesCreationNewsObserver(
        observer: NewsObserver.Impl<PartiesCreationResultNews>
    ): NewsObserver<PartiesCreationResultNews> = observer

    @Provides
    public fun providesPartiesOverviewNewsObserver(
        observer: NewsObserver.Impl<PartiesOverviewHostOperationResultNews>
    ): NewsObserver<PartiesOverviewHostOperationResultNews> = observer

}
