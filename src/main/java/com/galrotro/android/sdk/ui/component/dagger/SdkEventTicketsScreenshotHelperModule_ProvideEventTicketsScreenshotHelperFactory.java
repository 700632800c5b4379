/*
 * Supplies EventTicketsScreenshotHelper to the Dagger graph from
 * SdkEventTicketsScreenshotHelperModule by forwarding each get() through the static provide method
 * to the module.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory implements Factory<EventTicketsScreenshotHelper> {
  private final SdkEventTicketsScreenshotHelperModule module;

  public SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory(SdkEventTicketsScreenshotHelperModule module) {
    this.module = module;
  }

  // This factory holds no helper: each get() builds a new one, so the single helper per SdkUiScope
  // is not kept here.
  @Override
  public EventTicketsScreenshotHelper get() {
    return provideEventTicketsScreenshotHelper(module);
  }

  public static SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory create(SdkEventTicketsScreenshotHelperModule module) {
    return new SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory(module);
  }

  public static EventTicketsScreenshotHelper provideEventTicketsScreenshotHelper(SdkEventTicketsScreenshotHelperModule instance) {
    // The module calls a constructor, so the null check cannot fail for it.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsScreenshotHelper());
  }
}
