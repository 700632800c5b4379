/*
 * Creating an instance registers the low-importance notification channel that live activities are
 * posted on, under CHANNEL_ID and a localized name. Nothing else is kept.
 */
package yinzLiveActivities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.belravel.nba.mobileapp.R;

/**
 * Live activities (a game's running score kept on the lock screen) are ongoing notifications on
 * Android; this sets up their channel.
 */
public class LiveActivitiesHelper_impl {
    public static final String CHANNEL_ID = "live_activities";

    public LiveActivitiesHelper_impl(Context context) {
        // Notification channels exist only from API 26 (O); on older versions the constructor does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                // IMPORTANCE_LOW shows the notification without sound. Registering again with the
                // same id leaves the user's channel settings as they are.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.live_activities_channel), NotificationManager.IMPORTANCE_LOW));
            }
        }
    }
}
