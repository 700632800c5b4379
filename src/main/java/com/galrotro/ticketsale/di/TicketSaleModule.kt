/*
 * Provides TicketSaleApi, created from the default factory of SgApiFactory.Essential.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.ticketsale.data.api.TicketSaleApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/** The ticket sale endpoints, from the essential API factory. */
@ContributesTo(FeatureScope::class)
@Module
public class TicketSaleModule {
  /**
   * FeatureScope keeps one TicketSaleApi per component, shared by the repository and anything else
   * that injects it.
   */
  @FeatureScope
  @Provides
  public fun providesTicketSaleApi(factory: SgApiFactory.Essential): TicketSaleApi =
      factory.defaultFactory.create(TicketSaleApi::class.java)
}
