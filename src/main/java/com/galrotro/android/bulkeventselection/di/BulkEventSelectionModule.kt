/*
 * Provides the bulk selection API interface, created by the default factory of the standard API
 * factory.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/** The bulk event selection endpoint, from the standard API factory. */
@ContributesTo(FeatureScope::class)
@Module
public class BulkEventSelectionModule {
  /**
   * Scoped to FeatureScope, so one API instance serves each component.
   */
  @FeatureScope
  @Provides
  public fun providesBulkEventSelectionApi(factory: SgApiFactory.Standard): BulkEventSelectionApi =
      factory.defaultFactory.create(BulkEventSelectionApi::class.java)
}
