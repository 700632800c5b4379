/*
 * Shows and hides a single spinner dialog over the activity. Both calls post their work to the UI
 * thread, and the dialog field is read and written only there.
 */
package com.zenritor.android.modules;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner shown while the experience pages load; the pages hide it. Calls may come from the
 * bridge's thread, so the dialog is handled on the activity's UI thread.
 */
public class LoadingModule {
    private final Activity activity;
    private ProgressDialog dialog;

    public LoadingModule(Context context) {
        // The context must be an Activity; any other Context fails here with ClassCastException.
        this.activity = (Activity) context;
    }

    public void show() {
        activity.runOnUiThread(() -> {
            // A show while a dialog is already held does nothing, and no dialog is opened once the
            // activity is finishing.
            if (dialog == null && !activity.isFinishing()) {
                // Indeterminate and cancelable, with no title or message.
                dialog = ProgressDialog.show(activity, null, null, true, true);
            }
        });
    }

    public void hide() {
        activity.runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        });
    }
}
