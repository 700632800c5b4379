/*
 * Supplies the host's marketplace notifier by asking the module stored at construction, so each
 * get returns that same object.
 */
package com.galrotro.android.sdk.sale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory implements Factory<MarketplaceNotifier> {
  private final SdkMarketplaceModule module;

  public SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory(SdkMarketplaceModule module) {
    this.module = module;
  }

  // No providers are needed, because the value lives in the module.
  @Override
  public MarketplaceNotifier get() {
    return provideMarketplaceNotifier$sdk_sales_release(module);
  }

  public static SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory create(SdkMarketplaceModule module) {
    return new SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory(module);
  }

  // Fails with NullPointerException instead of handing out a null notifier.
  public static MarketplaceNotifier provideMarketplaceNotifier$sdk_sales_release(SdkMarketplaceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceNotifier$sdk_sales_release());
  }
}
