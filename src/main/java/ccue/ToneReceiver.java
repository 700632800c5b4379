/*
 * Receives the app's tone broadcasts and passes each non-empty tone symbol to onToneReceived,
 * which subclasses implement. The registered flag keeps unregister from running twice.
 */
package ccue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Represent a tone receiver.
 * <p>
 * Notify listener when receiving tones.
 */
public abstract class ToneReceiver extends BroadcastReceiver {

    public final AtomicBoolean registered = new AtomicBoolean(false);

    public abstract void onToneReceived(String symbol);

    public void register(Context context) {
        IntentFilter filter = new IntentFilter("com.selrodor.live.broadcast.TONE_RECEIVED");
        // From API 33 a runtime receiver must declare its export state; RECEIVER_NOT_EXPORTED
        // keeps other apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered.set(true);
    }

    public void unregister(Context context) {
        // compareAndSet lets only one call unregister, since unregistering a receiver that isn't
        // registered throws.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals("com.selrodor.live.broadcast.TONE_RECEIVED")) {
            return;
        }

        String tone = intent.getStringExtra("extra:tone");
        if (!TextUtils.isEmpty(tone)) {
            onToneReceived(tone);
        }
    }
}
