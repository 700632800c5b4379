/*
 * Lets the transfer views inject themselves from their context's view component, which must
 * implement both inject methods.
 */
package com.galrotro.android.dayofevent.transfer

import android.content.Context
import com.galrotro.android.dagger.getViewComponent

/** Injects the transfer views; the view component of their context implements it. */
interface TransferViewInjector : TransferSuggestionViewHolder.Injector {
    fun inject(input: TransferTicketView)
}

/**
 * Throws ClassCastException when the context's view component does not implement this interface.
 */
fun Context.getViewInjector(): TransferViewInjector = getViewComponent(this) as TransferViewInjector
