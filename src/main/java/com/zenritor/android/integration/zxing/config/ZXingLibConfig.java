/*
 * Mutable scan options, both off by default. IntentIntegrator reads only useFrontLight, which it
 * turns into the scanner's torch setting.
 */
package com.zenritor.android.integration.zxing.config;

/**
 * Options of one barcode scan. The served scanner (zxing-android-embedded) has a torch option and
 * no vibration option, so vibrateOnDecoded is kept for its callers only.
 */
public class ZXingLibConfig {
    public boolean useFrontLight = false;
    public boolean vibrateOnDecoded = false;
}
