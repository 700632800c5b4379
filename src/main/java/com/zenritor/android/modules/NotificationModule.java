/*
 * Posts a notification with the page's title and body on one shared channel. The channel is
 * created on every call; creating it again with the same id keeps the settings the user gave it.
 */
package com.zenritor.android.modules;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Shows a notification the page asked for, each under its own id.
 */
public class NotificationModule {
    private static final String CHANNEL_ID = "experience";
    private final Context context;

    public NotificationModule(Context context) {
        this.context = context;
    }

    public void sendLocalNotification(String title, String body) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Experience", NotificationManager.IMPORTANCE_DEFAULT));
        // Uses the app's own icon, or the system info icon when the app declares none (icon id 0).
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        // The id is the current time masked to a non-negative int, so notifications posted in
        // different milliseconds do not replace each other. Two posted in the same millisecond
        // share an id.
        manager.notify((int) (System.currentTimeMillis() & 0x7fffffff), builder.build());
    }
}
