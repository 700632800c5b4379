/*
 * Contributes to the FeatureScope component a scoped PayoutApi, created for the PayoutApi
 * interface by the default factory of the essential SgApiFactory.
 */
package com.galrotro.android.payout.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.payout.data.api.PayoutApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/** The payout method endpoints, from the essential API factory. */
@ContributesTo(FeatureScope::class)
@Module
public class PayoutModule {
  @FeatureScope
  @Provides
  public fun providesPayoutApi(factory: SgApiFactory.Essential): PayoutApi =
      factory.defaultFactory.create(PayoutApi::class.java)
}
