/*
 * Callback a feature implements to be told, with a context, that the consent categories changed.
 */
package com.belravel.common.android.consents.listeners;

import android.content.Context;

/** A feature that re-reads the consent categories when they change. */
public interface YCFeatureOnConsentUpdateListener {
    void consentUpdated(Context context);
}
