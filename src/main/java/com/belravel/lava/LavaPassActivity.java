package com.belravel.lava;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrarex.lavasdk.Lava;
import com.belravel.common.android.bus.events.LaunchLavaEvent;
import com.belravel.common.android.util.RxBus;

import rx.Subscription;

/**
 * Shows the Lava in-app pass for the current ticketing ID. If the ID is not known yet, it waits
 * for a LaunchLavaEvent.
 */
public class LavaPassActivity extends AppCompatActivity {
    /**
     * Set statically by LavaIntegration, so it is shared by every instance of this activity.
     */
    private static String tmId;
    private Context context;
    private Subscription launchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        if (tmId != null) {
            Lava.instance.showInAppPass(this, tmId);
            finish();
        } else {
            // Runs when LavaIntegration posts after saving the ID. tmId is read at event time, not
            // when the handler is registered. The handler is unregistered when the activity is
            // destroyed; a recreated activity registers its own.
            launchSubscription = RxBus.getInstance().register(LaunchLavaEvent.class, event -> {
                if (context != null) {
                    Lava.instance.showInAppPass(context, tmId);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (launchSubscription != null) {
            launchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, LavaPassActivity.class);
    }

    public static void setTicketingID(String id) {
        tmId = id;
    }
}
