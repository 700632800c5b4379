/*
 * Dagger module that binds SharePartyEffectsProvider to its Impl, built from the activity-result
 * effect factory and the share contract.
 */
package com.galrotro.parties.di

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.parties.presentation.SharePartyEffectsProvider
import com.galrotro.parties.view.SharePartyActivityResultContract
import dagger.Module
import dagger.Provides

/** Bindings of the party screens that live as long as the hosting activity (its result registry). */
@Module
abstract class PartiesHostModule {

    /**
     * The provides method sits in the companion because the module class is abstract and never
     * instantiated.
     */
    companion object {
        /**
         * Unscoped, so each injection gets a new Impl.
         */
        @Provides
        fun bindSharePartyEffectProvider(
            factory: ActivityResultEffectFactory,
            contract: SharePartyActivityResultContract,
        ): SharePartyEffectsProvider = SharePartyEffectsProvider.Impl(factory, contract)
    }
}
