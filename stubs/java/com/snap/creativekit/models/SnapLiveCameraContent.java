// Stand-in for Snap's Creative Kit camera content (com.snap.creativekit, not served).
package com.snap.creativekit.models;

import com.snap.creativekit.media.SnapSticker;

public class SnapLiveCameraContent {

    private SnapSticker snapSticker;
    private String attachmentUrl;

    public SnapSticker getSnapSticker() {
        return snapSticker;
    }

    public void setSnapSticker(SnapSticker snapSticker) {
        this.snapSticker = snapSticker;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }
}
