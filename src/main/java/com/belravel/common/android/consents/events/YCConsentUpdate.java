/*
 * Event object carrying a context that bus subscribers can use to read the changed consent
 * categories again.
 */
package com.belravel.common.android.consents.events;

import android.content.Context;

/** Posted on the RxBus when the user's consent categories change. */
public class YCConsentUpdate {
    public final Context context;

    public YCConsentUpdate(Context context) {
        this.context = context;
    }
}
