// Stand-in for Snap's Creative Kit API (com.snap.creativekit, not served): opens the Snapchat
// camera with the content's attachment link and sticker file.
package com.snap.creativekit.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.snap.creativekit.models.SnapLiveCameraContent;

public class SnapCreativeKitApi {

    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    /** False when the Snapchat app is not there to take the content. */
    public boolean send(SnapLiveCameraContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage("com.snapchat.android")
                .setType("image/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (content.getAttachmentUrl() != null) {
            intent.putExtra("attachmentUrl", content.getAttachmentUrl());
        }
        if (content.getSnapSticker() != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(content.getSnapSticker().getFile()));
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
