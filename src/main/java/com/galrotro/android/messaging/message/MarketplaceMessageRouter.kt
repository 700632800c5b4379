package com.galrotro.android.messaging.message

/**
 * Routes the marketplace's messages (listing and sale updates) to the host; the SDK's builder hands
 * in a router that routes nothing.
 */
interface MarketplaceMessageRouter
