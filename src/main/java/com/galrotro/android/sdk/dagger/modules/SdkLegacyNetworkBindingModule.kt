/*
 * Aliases rather than builds. Each binding hands out an SdkApi from the graph under another type,
 * so SdkApi must implement each of those interfaces.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.sdk.network.LongTimeout
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.support.api.SupportInfoApi
import dagger.Binds
import dagger.Module

/** The SdkApi of SdkLegacyNetworkModule also serves the shared layers' API contracts. */
@Module
public abstract class SdkLegacyNetworkBindingModule {

    @Binds
    public abstract fun bindCoreGalroTroApi(sdkApi: SdkApi): CoreGalroTroApi

    /**
     * The qualifier on both sides maps the long-timeout SdkApi onto the long-timeout
     * CoreGalroTroApi.
     */
    @Binds
    @LongTimeout
    public abstract fun bindLongTimeoutCoreGalroTroApi(@LongTimeout sdkApi: SdkApi): CoreGalroTroApi

    @Binds
    public abstract fun bindSupportInfoApi(sdkApi: SdkApi): SupportInfoApi
}
