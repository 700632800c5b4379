/*
 * Callbacks for the start, end and cancellation of a light show.
 */
package com.selrodor.live;

import com.selrodor.live.model.CUETone;

public interface LightShowListener {
    void onLightShowStarted(CUETone tone);
    void onLightShowEnded();
    void onLightShowCanceled(Boolean sendCancelApi);
}
