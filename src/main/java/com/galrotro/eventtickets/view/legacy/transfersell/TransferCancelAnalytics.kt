package com.galrotro.eventtickets.view.legacy.transfersell

/**
 * Host hook for analytics of cancelling listings and transfers on the event tickets screen; the
 * SDK provides it with nothing added.
 */
interface TransferCancelAnalytics
