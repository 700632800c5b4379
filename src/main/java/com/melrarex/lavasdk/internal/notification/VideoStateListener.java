/*
 * Callback for video playback events, with MediaPlayer's prepared, completion and error signatures
 * plus replay and close actions.
 */
package com.melrarex.lavasdk.internal.notification;

import android.media.MediaPlayer;

public interface VideoStateListener {
    public void onCompletion(MediaPlayer mp);
    public void onError(MediaPlayer mp, int what, int extra);
    public void onPrepared(MediaPlayer mp);
    public void onReplay();
    public void onCloseClicked();
}
