/*
 * onSelfieCamStarted receives the triggering CUETone, and onSelfieCamResult receives the shared
 * picture as a Uri.
 */
package com.selrodor.live;

import android.net.Uri;

import com.selrodor.live.model.CUETone;

/**
 * Implemented by an activity that wants to know when a selfie cam starts and what picture it shared.
 */
public interface SelfieCamListener {

    void onSelfieCamStarted(CUETone tone);

    void onSelfieCamResult(Uri picture);
}
