package com.galrotro.android.dayofevent.ingestions

/**
 * Where a ticket ingestion notification leads. A graph that does not ingest tickets, as the
 * SDK's, binds an object without overrides.
 */
interface TicketIngestionNotificationIntentDelegate
