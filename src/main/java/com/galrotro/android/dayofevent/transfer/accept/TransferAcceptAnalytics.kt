package com.galrotro.android.dayofevent.transfer.accept

/** Analytics of accepting a transfer; the SDK's graph binds an object without overrides. */
interface TransferAcceptAnalytics
