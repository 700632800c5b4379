package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.transfer.TransferRouter

/** The SDK opens no screen of the host from the transfer flow. */
internal class TransferRouterStub : TransferRouter
