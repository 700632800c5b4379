/*
 * Supplies EventTicketsSupportsNotifications to the Dagger graph from
 * SdkEventTicketsNotificationsModule. get() passes the held module to the static provide method,
 * which calls the module's internal provider and checks the result for null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory implements Factory<EventTicketsSupportsNotifications> {
  // One module object serves every get(), but the module builds a new anonymous object on each
  // call, so instances are not shared.
  private final SdkEventTicketsNotificationsModule module;

  public SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory(SdkEventTicketsNotificationsModule module) {
    this.module = module;
  }

  @Override
  public EventTicketsSupportsNotifications get() {
    return provideEventTicketsSupportsNotifications$sdk_release(module);
  }

  public static SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory create(SdkEventTicketsNotificationsModule module) {
    return new SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory(module);
  }

  public static EventTicketsSupportsNotifications provideEventTicketsSupportsNotifications$sdk_release(SdkEventTicketsNotificationsModule instance) {
    // The module's result is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsSupportsNotifications$sdk_release());
  }
}
