// Stand-in for the native game activity that a Unity export generates in the game's package
// (Unity is a host program that no registry serves): it shows the UnityPlayer stand-in's view and
// runs no game. The device's Back goes to the game, as Unity's player takes the keys, and the game
// leaves through the app's PixelDashBack.PDBack().
package com.telverel.questforthecoast;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    public void onBackPressed() {
        com.telverel.pelicans.PixelDashBack.PDBack();
    }
}
