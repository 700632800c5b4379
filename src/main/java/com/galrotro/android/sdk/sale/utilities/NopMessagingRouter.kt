package com.galrotro.android.sdk.sale.utilities

import com.galrotro.android.messaging.message.MarketplaceMessageRouter

/** The SDK's default: marketplace messages are routed nowhere. */
object NopMessagingRouter : MarketplaceMessageRouter
