/*
 * Adapts the zxing-android-embedded IntentIntegrator to this package's calls. initiateScan starts
 * the library's scan activity from the given activity. parseActivityResult later turns the result
 * that activity receives into an IntentResult.
 */
package com.zenritor.android.integration.zxing.integrator;

import android.app.Activity;
import android.content.Intent;

import com.zenritor.android.integration.zxing.config.ZXingLibConfig;

import java.util.ArrayList;

/**
 * Starts a barcode scan with the served zxing-android-embedded scanner and reads its result.
 */
public class IntentIntegrator {

    public static void initiateScan(Activity activity, ZXingLibConfig config) {
        // Starts the library scanner for a result on the given activity, with the torch on only
        // when useFrontLight is set.
        new com.google.zxing.integration.android.IntentIntegrator(activity)
                .setTorchEnabled(config.useFrontLight)
                .initiateScan();
    }

    /**
     * Null when the result is not the scanner's; an empty list when the scan read nothing.
     */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        com.google.zxing.integration.android.IntentResult result =
                com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // The library gives null when the result is not from its scan request, so unrelated
        // activity results come back as null here.
        if (result == null) {
            return null;
        }
        ArrayList<String> barcodes = new ArrayList<String>();
        // Null contents mean the scan produced no text, so the list stays empty rather than
        // holding a null entry.
        if (result.getContents() != null) {
            barcodes.add(result.getContents());
        }
        return new IntentResult(barcodes);
    }
}
