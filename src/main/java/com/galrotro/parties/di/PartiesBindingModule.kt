/*
 * Maps each parties interface the feature injects to its implementation class, so that injection
 * sites depend only on interfaces while Dagger builds the Impl. How long an instance lives depends
 * on each binding's annotation. FeatureScope keeps one instance per scoped component. Reusable
 * lets Dagger reuse an instance without promising to. Bindings with no annotation add no caching
 * of their own.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.core.logic.CancelPartyLogic
import com.galrotro.parties.core.logic.CreatePartyLogic
import com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic
import com.galrotro.parties.core.logic.LeavePartyLogic
import com.galrotro.parties.core.logic.ObservePartyLogic
import com.galrotro.parties.core.logic.RemoveGuestLogic
import com.galrotro.parties.core.repository.PartiesGuestRepository
import com.galrotro.parties.core.repository.PartiesRepository
import com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl
import com.galrotro.parties.data.repository.PartiesRepositoryImpl
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * ContributesTo lets any component merged for FeatureScope pick up this module without naming it.
 * Every Binds method must stay abstract and take one parameter whose type is assignable to its
 * return type.
 */
@ContributesTo(FeatureScope::class)
@Module
abstract class PartiesBindingModule {

    /**
     * With FeatureScope, every injection site inside one scoped component shares a single effects
     * provider per news type. The matching observers bound near the end get no such sharing from
     * their own bindings.
     */
    @FeatureScope
    @Binds
    abstract fun bindPartiesCreationResultNewsEffects(
        actual: NewsEffectsProvider.Impl<PartiesCreationResultNews>
    ): NewsEffectsProvider<PartiesCreationResultNews>

    @FeatureScope
    @Binds
    abstract fun bindPartiesOverviewGuestOperationResultNewsEffects(
        actual: NewsEffectsProvider.Impl<PartiesOverviewGuestOperationResultNews>
    ): NewsEffectsProvider<PartiesOverviewGuestOperationResultNews>

    @FeatureScope
    @Binds
    abstract fun bindPartiesOverviewHostOperationResultNewsEffects(
        actual: NewsEffectsProvider.Impl<PartiesOverviewHostOperationResultNews>
    ): NewsEffectsProvider<PartiesOverviewHostOperationResultNews>

    @FeatureScope
    @Binds
    abstract fun bindPartiesOverviewNewsEffects(
        actual: NewsEffectsProvider.Impl<PartiesOverviewNews>
    ): NewsEffectsProvider<PartiesOverviewNews>

    @FeatureScope
    @Binds
    abstract fun bindPartiesOverviewSubNavigationNewsEffects(
        actual: NewsEffectsProvider.Impl<PartiesOverviewSubNavigationNews>
    ): NewsEffectsProvider<PartiesOverviewSubNavigationNews>

    @FeatureScope
    @Binds
    abstract fun bindPartiesRemoveGuestsNewsEffects(
        actual: NewsEffectsProvider.Impl<PartiesRemoveGuestsNews>
    ): NewsEffectsProvider<PartiesRemoveGuestsNews>

    /**
     * There is one repository per scoped component. Each fragment has its own component, so the
     * instance one fragment's component holds is not the one another fragment's component holds.
     */
    @FeatureScope
    @Binds
    abstract fun bindPartiesRepository(
        actual: PartiesRepositoryImpl
    ): PartiesRepository

    /**
     * Reusable allows Dagger to cache and hand out the same logic object. Callers cannot count on
     * receiving the same instance twice, nor on receiving a fresh one.
     */
    @Binds
    @Reusable
    abstract fun bindCreatePartyLogic(
        actual: CreatePartyLogic.Impl
    ): CreatePartyLogic

    @Binds
    @Reusable
    abstract fun bindLeavePartyLogic(
        actual: LeavePartyLogic.Impl
    ): LeavePartyLogic

    @Binds
    @Reusable
    abstract fun bindObservePartyLogic(
        actual: ObservePartyLogic.Impl
    ): ObservePartyLogic

    @Binds
    @Reusable
    abstract fun bindDerivePrioritizedPartyUsersListLogic(
        actual: DerivePrioritizedPartyUsersListLogic.Impl
    ): DerivePrioritizedPartyUsersListLogic

    /**
     * Unlike the logic bindings above, this one has neither Reusable nor a scope. Any reuse of the
     * instance comes only from annotations on CancelPartyLogic.Impl itself.
     */
    @Binds
    abstract fun bindCancelPartyLogic(
        actual: CancelPartyLogic.Impl
    ): CancelPartyLogic

    /**
     * This repository is feature-scoped like the parties repository. Every class in one component
     * that takes PartiesGuestRepository therefore receives the same instance.
     */
    @FeatureScope
    @Binds
    abstract fun bindPartiesGuestRepository(
        actual: PartiesGuestRepositoryImpl
    ): PartiesGuestRepository

    @Binds
    abstract fun bindRemoveGuestLogic(
        actual: RemoveGuestLogic.Impl
    ): RemoveGuestLogic

    /**
     * Despite the provides prefix, this and the following observer bindings are Binds methods with
     * no scope. Each request gets whatever NewsObserver.Impl itself yields, which is a new object
     * unless that class carries a scope.
     */
    @Binds
    abstract fun providesPartiesCreationResultNewsObserver(
        actual: NewsObserver.Impl<PartiesCreationResultNews>
    ): NewsObserver<PartiesCreationResultNews>

    @Binds
    abstract fun providesPartiesOverviewGuestOperationResultNewsObserver(
        actual: NewsObserver.Impl<PartiesOverviewGuestOperationResultNews>
    ): NewsObserver<PartiesOverviewGuestOperationResultNews>

    @Binds
    abstract fun providesPartiesOverviewHostOperationResultNewsObserver(
        actual: NewsObserver.Impl<PartiesOverviewHostOperationResultNews>
    ): NewsObserver<PartiesOverviewHostOperationResultNews>

    @Binds
    abstract fun providesPartiesOverviewNewsObserver(
        actual: NewsObserver.Impl<PartiesOverviewNews>
    ): NewsObserver<PartiesOverviewNews>

    @Binds
    abstract fun providesPartiesOverviewSubNavigationNewsObserver(
        actual: NewsObserver.Impl<PartiesOverviewSubNavigationNews>
    ): NewsObserver<PartiesOverviewSubNavigationNews>

    @Binds
    abstract fun providesPartiesRemoveGuestsNewsObserver(
        actual: NewsObserver.Impl<PartiesRemoveGuestsNews>
    ): NewsObserver<PartiesRemoveGuestsNews>
}
