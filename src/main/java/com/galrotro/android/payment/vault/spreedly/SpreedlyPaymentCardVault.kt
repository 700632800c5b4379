package com.galrotro.android.payment.vault.spreedly

import com.galrotro.android.payment.vault.PaymentCardVault
import com.galrotro.spreedly.Spreedly

/** Vaults cards through the shared Spreedly client. */
class SpreedlyPaymentCardVault(internal val spreedly: Spreedly) : PaymentCardVault
