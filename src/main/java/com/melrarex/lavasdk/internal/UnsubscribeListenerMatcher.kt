/*
 * Predicate that matches a weakly held expiry listener against the given one by ==. A cleared
 * reference matches only when the given listener is null.
 */
package com.melrarex.lavasdk.internal

import com.melrarex.lavasdk.SecureMemberTokenExpiryListener
import java.lang.ref.WeakReference

internal class UnsubscribeListenerMatcher(private val listener: SecureMemberTokenExpiryListener?) :
    Function1<WeakReference<SecureMemberTokenExpiryListener>, Boolean> {
    override fun invoke(it: WeakReference<SecureMemberTokenExpiryListener>): Boolean {
        return it.get() == listener
    }
}
