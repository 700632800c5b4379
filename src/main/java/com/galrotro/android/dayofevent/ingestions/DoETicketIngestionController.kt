package com.galrotro.android.dayofevent.ingestions

/**
 * Ticket ingestion (adding tickets from barcodes or documents) on the day-of-event screens. A graph
 * that does not ingest tickets, as the SDK's, binds an object without overrides.
 */
interface DoETicketIngestionController
