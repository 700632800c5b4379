/*
 * Declares how a BillingAddressView, looking it up by COMPONENT_NAME, gets its injected fields.
 */
package com.galrotro.android.payment

import com.galrotro.android.payment.view.BillingAddressView

interface BillingAddressViewInjector {
    fun inject(billingAddressView: BillingAddressView)

    companion object {
        @JvmField
        val COMPONENT_NAME: String = BillingAddressViewInjector::class.java.canonicalName!!
    }
}
