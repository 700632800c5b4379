package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

/**
 * Auth bindings of the SDK's application graph: the AuthController comes through the legacy
 * singleton bridge and the auth logic from AuthApplicationModule, so nothing is bound here.
 */
@ContributesTo(ApplicationScope::class)
@Module
public interface SdkAuthApplicationBindingModule
