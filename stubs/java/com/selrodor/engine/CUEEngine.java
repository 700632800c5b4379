// Stand-in for the CUE tone engine (microphone decoding and speaker transmission of ultrasonic
// triggers, a device-level audio library). It decodes nothing: a trigger the app queues for
// transmission while transmitting is enabled is reported to the receiver callback as heard.
package com.selrodor.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CUEEngine {

    private static final CUEEngine INSTANCE = new CUEEngine();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String apiKey;
    private boolean listening;
    private boolean transmitting;
    private CUEReceiverCallbackInterface callback;

    public static CUEEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void setupWithAPIKey(Context context, String apiKey) {
        this.apiKey = apiKey;
    }

    public synchronized boolean isReady() {
        return !TextUtils.isEmpty(apiKey);
    }

    public synchronized void startListening() {
        listening = isReady();
    }

    public synchronized void stopListening() {
        listening = false;
    }

    public synchronized void release() {
        listening = false;
        transmitting = false;
        apiKey = null;
    }

    public synchronized void setReceiverCallback(CUEReceiverCallbackInterface callback) {
        this.callback = callback;
    }

    public synchronized void setTransmittingEnabled(boolean enabled) {
        transmitting = enabled;
    }

    /** Plays the trigger; while listening, the callback hears it on the main thread. */
    public synchronized void queueTrigger(String trigger) {
        if (transmitting) {
            hear("trigger", trigger);
        }
    }

    /**
     * A trigger that the microphone decodes from the arena in the engine's mode ("trigger",
     * "live", ...); while listening, the callback hears it on the main thread.
     */
    public synchronized void hear(String mode, String trigger) {
        if (TextUtils.isEmpty(trigger)) {
            return;
        }
        final String json;
        try {
            json = new JSONObject().put("mode", mode).put("raw-indices", trigger)
                    .put("latency_ms", 0).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> {
            CUEReceiverCallbackInterface receiver;
            synchronized (CUEEngine.this) {
                receiver = listening ? callback : null;
            }
            if (receiver != null) {
                receiver.run(json);
            }
        });
    }
}
