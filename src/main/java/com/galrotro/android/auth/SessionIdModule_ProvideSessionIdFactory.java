/*
 * A Dagger factory for the session id: get() and the static provideSessionId() both call
 * SessionIdModule's provider and reject a null result.
 */
package com.galrotro.android.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.UUID;

public final class SessionIdModule_ProvideSessionIdFactory implements Factory<UUID> {
  @Override
  public UUID get() {
    // Keeps no value itself, so each call makes a new random UUID.
    return provideSessionId();
  }

  public static SessionIdModule_ProvideSessionIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UUID provideSessionId() {
    return Preconditions.checkNotNullFromProvides(SessionIdModule.INSTANCE.provideSessionId());
  }

  private static final class InstanceHolder {
    private static final SessionIdModule_ProvideSessionIdFactory INSTANCE = new SessionIdModule_ProvideSessionIdFactory();
  }
}
