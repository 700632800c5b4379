package com.galrotro.android.payment.vault

/** The card vault for Rx callers. */
class RxPaymentCardVault(internal val vault: PaymentCardVault)
