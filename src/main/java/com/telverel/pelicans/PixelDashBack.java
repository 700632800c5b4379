/*
 * Static PDBack closes the running Unity activity by calling finish on
 * UnityPlayer.currentActivity.
 */
package com.telverel.pelicans;

import com.unity3d.player.UnityPlayer;

public class PixelDashBack {
        public static void PDBack(){
        UnityPlayer.currentActivity.finish();
    }
}
