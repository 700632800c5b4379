/*
 * One call yields the builder from which an SdkActivityHostComponent graph for a single activity
 * is made.
 */
package com.galrotro.android.sdk.anvil.activity

/** The application component's factory of host-activity graphs (SdkApplicationComponent.createFeatureHostActivityComponent). */
public interface SdkActivityHostComponentProvider {
    public fun provideActivityComponentBuilder(): SdkActivityHostComponent.Builder
}
