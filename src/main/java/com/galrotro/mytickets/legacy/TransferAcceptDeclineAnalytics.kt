package com.galrotro.mytickets.legacy

/**
 * Host hook for analytics of accepting and declining incoming transfers on My Tickets; the SDK
 * provides it with nothing added, and the accept controller tracks its own events.
 */
interface TransferAcceptDeclineAnalytics
