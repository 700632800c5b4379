package com.galrotro.android.payment

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.payment.vault.RxPaymentCardVault
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

/** The signed-in user's payment methods. */
interface RxPaymentMethodsStore

/** Reads and writes payment methods through the API; new cards go to the vault first. */
class RxPaymentMethodsStoreImpl(
    internal val api: CoreGalroTroApi,
    internal val authController: AuthController,
    internal val navigationKey: String,
    internal val rxPaymentCardVault: RxPaymentCardVault,
    internal val rxSchedulerFactory: RxSchedulerFactory2,
    internal val uuidProvider: () -> String,
) : RxPaymentMethodsStore
