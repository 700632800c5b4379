package com.galrotro.android.sdk.ui.component

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.transfers.api.service.TransfersRepository
import dagger.Module
import dagger.Provides

/** The transfer calls of the SDK's UI graph: one repository over the SDK's API. */
@Module
object SdkTransferInitiationModule {

    /** The SDK's API also serves the event tickets that the initiation step lists. */
    @Provides
    @SdkUiScope
    fun transfersRepository(coreGalroTroApi: CoreGalroTroApi, sdkApi: SdkApi): TransfersRepository =
        TransfersRepository(coreGalroTroApi, sdkApi)
}
