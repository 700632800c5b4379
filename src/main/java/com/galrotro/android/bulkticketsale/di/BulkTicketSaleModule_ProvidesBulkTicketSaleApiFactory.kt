/*
 * Wraps BulkTicketSaleModule.providesBulkTicketSaleApi as a Dagger Factory. get() resolves
 * SgApiFactory.Standard from its provider at call time. It then goes through the static
 * providesBulkTicketSaleApi, which null-checks what the module returns.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
import com.galrotro.networking.di.constraint.SgApiFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory(
  private val module: BulkTicketSaleModule,
  private val factory: Provider<SgApiFactory.Standard>,
) : Factory<BulkTicketSaleApi> {
  /**
   * No caching happens here: each call reads the provider and runs the module method again, so
   * single-instance scoping must come from whatever holds this factory.
   */
  public override fun `get`(): BulkTicketSaleApi =
      providesBulkTicketSaleApi(module, factory.get())

  public companion object {
    @JvmStatic
    public fun create(module: BulkTicketSaleModule, factory: Provider<SgApiFactory.Standard>):
        BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory =
        BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory(module, factory)

    // A null from the module throws NullPointerException with the given message rather than
    // letting null into the graph.
    @JvmStatic
    public fun providesBulkTicketSaleApi(module: BulkTicketSaleModule, factory: SgApiFactory.Standard):
        BulkTicketSaleApi = Preconditions.checkNotNull(
      module.providesBulkTicketSaleApi(factory),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
