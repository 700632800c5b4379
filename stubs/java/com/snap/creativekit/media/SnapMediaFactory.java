// Stand-in for Snap's Creative Kit media factory (com.snap.creativekit, not served).
package com.snap.creativekit.media;

import java.io.File;

public class SnapMediaFactory {

    /** Snapchat takes sticker files up to 1 MB. */
    static final long MAX_STICKER_BYTES = 1024 * 1024;

    public SnapSticker getSnapStickerFromFile(File file) throws SnapStickerSizeException {
        if (!file.isFile() || file.length() > MAX_STICKER_BYTES) {
            throw new SnapStickerSizeException("Sticker file missing or larger than 1 MB: " + file);
        }
        return new SnapSticker(file);
    }
}
