/*
 * TransferDetailsViewModel calls this after the server accepts a cancel.
 */
package com.galrotro.android.transfers

/**
 * Told when the user's transfers changed (one was sent or cancelled), so ticket screens reload.
 */
interface TransfersListener {
    fun onTransfersChanged()
}
