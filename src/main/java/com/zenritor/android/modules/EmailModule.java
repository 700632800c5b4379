/*
 * Opens the user's mail app with a draft built from the page's recipients, subject and body.
 */
package com.zenritor.android.modules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands an e-mail the page wrote to the user's mail app; recipients are comma-separated.
 */
public class EmailModule {
    private final Context context;

    public EmailModule(Context context) {
        this.context = context;
    }

    public void sendEmail(String recipients, String subject, String body) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. The addresses
        // travel in EXTRA_EMAIL instead.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Splits on commas and any whitespace around them, so "a , b" gives a and b. Null
        // recipients give an empty array.
        intent.putExtra(Intent.EXTRA_EMAIL, recipients == null ? new String[0] : recipients.split("\\s*,\\s*"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }
}
