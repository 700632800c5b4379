/*
 * Shows an error message on the EventTicketsFragment held as receiver, using the shared showError
 * fragment extension.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.ui.fragments.showError
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SubscribeShowError(
    private val receiver: Any?,
) : AdaptedFunctionReference(1, receiver, Class.forName("com.galrotro.android.ui.fragments.FragmentUtils"), "showError", "showError(Landroidx/fragment/app/Fragment;Ljava/lang/CharSequence;I)V", 1), Function1<CharSequence, Unit> {
    /**
     * A receiver that is not an EventTicketsFragment fails this cast. Only the message is passed,
     * so showError's remaining parameter takes its default.
     */
    override fun invoke(sequence: CharSequence) {
        (receiver as EventTicketsFragment).showError(sequence)
    }
}
