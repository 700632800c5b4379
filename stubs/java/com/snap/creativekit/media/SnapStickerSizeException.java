// Stand-in for Snap's Creative Kit sticker error (com.snap.creativekit, not served).
package com.snap.creativekit.media;

public class SnapStickerSizeException extends Exception {
    public SnapStickerSizeException(String message) {
        super(message);
    }
}
