package com.galrotro.android.payoutmethods

/**
 * What the payout method screens report to analytics. The SDK provides it as an object that keeps
 * every default, so it reports nothing.
 */
interface PayoutMethodUiAnalytics
