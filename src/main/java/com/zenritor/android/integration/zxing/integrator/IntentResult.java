/*
 * Holds the list of barcodes that one scan read. The constructor is package-private, so only
 * classes in this package build it. getBarcodes returns that same list.
 */
package com.zenritor.android.integration.zxing.integrator;

import java.util.ArrayList;

/**
 * The barcodes one scan read.
 */
public class IntentResult {
    private final ArrayList<String> barcodes;

    IntentResult(ArrayList<String> barcodes) {
        this.barcodes = barcodes;
    }

    public ArrayList<String> getBarcodes() {
        return barcodes;
    }
}
