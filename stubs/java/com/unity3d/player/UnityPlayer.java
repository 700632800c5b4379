// Stand-in for Unity's player view (com.unity3d.player.UnityPlayer), the host program of the Pixel
// Dash game, which no registry serves. It runs no game: it is the view the game screen shows, and
// it records the activity that hosts it (currentActivity), which the game's scripts call back.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        currentActivity = (Activity) context;
        setBackgroundColor(Color.BLACK);
        TextView label = new TextView(context);
        label.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()) + " game");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
