/*
 * Opens a messaging app with the page's text filled in, addressed to the number, or to nobody when
 * it is null.
 */
package com.zenritor.android.modules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text message the page wrote to the user's messaging app.
 */
public class SmsModule {
    private final Context context;

    public SmsModule(Context context) {
        this.context = context;
    }

    public void sendMessage(String number, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number == null ? "" : number)));
        // sms_body is the extra that messaging apps read for the prefilled text.
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
    }
}
