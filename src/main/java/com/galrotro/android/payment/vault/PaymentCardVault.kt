package com.galrotro.android.payment.vault

/** Stores payment cards with the card vaulting service, so the app only ever holds their tokens. */
interface PaymentCardVault
