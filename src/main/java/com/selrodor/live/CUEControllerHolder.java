/*
 * Screens reach the controller only through these three calls, and setMode takes a
 * CUEController.Mode constant.
 */
package com.selrodor.live;

/**
 * Implemented by the host that owns the {@link CUEController}: lets the screens start and stop
 * tone listening and switch between the default and demo key.
 */
public interface CUEControllerHolder {

    void startToneListening();

    void stopToneListening();

    void setMode(@CUEController.Mode int mode);
}
