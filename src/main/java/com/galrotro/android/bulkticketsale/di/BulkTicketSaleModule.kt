/*
 * Supplies the bulk ticket sale and ticket sale Retrofit interfaces to FeatureScope components.
 * Each provider casts the injected SgApiFactory.Standard to ConfiguredApiFactory and asks its
 * defaultFactory for an implementation of the interface.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import com.galrotro.ticketsale.data.api.TicketSaleApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureScope::class)
@Module
public class BulkTicketSaleModule {
  /**
   * The cast assumes the bound SgApiFactory.Standard is a ConfiguredApiFactory; any other
   * implementation throws ClassCastException the first time this binding is requested.
   */
  @FeatureScope
  @Provides
  public fun providesBulkTicketSaleApi(factory: SgApiFactory.Standard):
      BulkTicketSaleApi = (factory as ConfiguredApiFactory).defaultFactory.create(BulkTicketSaleApi::class.java)

  @FeatureScope
  @Provides
  public fun providesTicketSaleApi(factory: SgApiFactory.Standard): TicketSaleApi =
      (factory as ConfiguredApiFactory).defaultFactory.create(TicketSaleApi::class.java)
}
