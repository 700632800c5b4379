package anvil.module.com.galrotro.android.sdk.anvil.activity

import dagger.Module

/**
 * Anvil's merge module of SdkActivityHostComponent: it includes the modules contributed to
 * FeatureHostScope; the component lists every module it uses itself, so none is added here.
 */
@Module
public abstract class SdkActivityHostComponentAnvilModule
