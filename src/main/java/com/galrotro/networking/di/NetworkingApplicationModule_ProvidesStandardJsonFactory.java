/*
 * Dagger factory for the Json binding; it needs only the module, so get calls providesStandardJson
 * through the static method.
 */
package com.galrotro.networking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

public final class NetworkingApplicationModule_ProvidesStandardJsonFactory implements Factory<Json> {
  private final NetworkingApplicationModule module;

  public NetworkingApplicationModule_ProvidesStandardJsonFactory(NetworkingApplicationModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    // Each call builds a new Json with the same configuration, because nothing here caches it.
    return providesStandardJson(module);
  }

  public static NetworkingApplicationModule_ProvidesStandardJsonFactory create(NetworkingApplicationModule module) {
    return new NetworkingApplicationModule_ProvidesStandardJsonFactory(module);
  }

  public static Json providesStandardJson(NetworkingApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStandardJson());
  }
}
