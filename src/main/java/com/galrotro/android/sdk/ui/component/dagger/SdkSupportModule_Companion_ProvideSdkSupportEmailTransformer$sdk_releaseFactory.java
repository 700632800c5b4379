/*
 * Supplies SdkSupportEmailTransformer to the Dagger graph. The provider sits in SdkSupportModule's
 * companion object, so the static provide method calls SdkSupportModule.Companion and no module
 * instance is held.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import android.content.Context;
import com.galrotro.android.sdk.ui.support.SdkSupportEmailTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory implements Factory<SdkSupportEmailTransformer> {
  // The application_context qualifier does not appear here; the component decides which Context
  // provider it passes in.
  private final Provider<Context> contextProvider;

  public SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkSupportEmailTransformer get() {
    // Each get() resolves the Context and builds a new transformer; nothing is cached.
    return provideSdkSupportEmailTransformer$sdk_release(contextProvider.get());
  }

  public static SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory create(Provider<Context> contextProvider) {
    return new SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory(contextProvider);
  }

  public static SdkSupportEmailTransformer provideSdkSupportEmailTransformer$sdk_release(Context context) {
    // This is a constructor call, so the null check never fails.
    return Preconditions.checkNotNullFromProvides(SdkSupportModule.Companion.provideSdkSupportEmailTransformer$sdk_release(context));
  }
}
