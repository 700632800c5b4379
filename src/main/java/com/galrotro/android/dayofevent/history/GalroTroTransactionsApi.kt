package com.galrotro.android.dayofevent.history

/**
 * Retrofit description of the transactions (order history) endpoints, created by
 * TransactionsModule from the standard API factory.
 */
interface GalroTroTransactionsApi
