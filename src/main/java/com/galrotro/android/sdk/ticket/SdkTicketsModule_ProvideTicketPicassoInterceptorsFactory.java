/*
 * Hands the graph the interceptor list from SdkTicketsModule.provideTicketPicassoInterceptors.
 * Both get() and the static method call the module's single INSTANCE and pass the result through
 * checkNotNullFromProvides, so a null list throws at once instead of reaching a caller.
 */
package com.galrotro.android.sdk.ticket;

import java.util.List;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory implements Factory<List<Interceptor>> {
  @Override
  public List<Interceptor> get() {
    return provideTicketPicassoInterceptors();
  }

  public static SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Interceptor> provideTicketPicassoInterceptors() {
    return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideTicketPicassoInterceptors());
  }

  // The factory keeps no state, so create() always returns this one instance, built the first time
  // the holder class is touched.
  private static final class InstanceHolder {
    private static final SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory INSTANCE = new SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory();
  }
}
