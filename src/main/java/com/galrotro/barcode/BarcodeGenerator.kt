/*
 * Produces the text that a ticket barcode encodes. getBarcodeString chooses by type. Static types
 * return the stored value. Rotating types go through getRotatingBarcodeValue, which adds a
 * six-digit time-based one-time code built from the hex secret at server-adjusted time. Enhanced
 * rotating also adds a Base64 JSON block. Each call reads the clock, so the result changes once
 * per refresh interval and callers must call again to get the rotated code.
 */
package com.galrotro.barcode

import com.google.gson.internal.bind.util.ISO8601Utils
import com.galrotro.android.ClientId
import com.galrotro.base64.base64encode
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator
import java.util.concurrent.TimeUnit

public class BarcodeGenerator(
    public val barcode: EventTicket.Barcode,
    private val allowRotation: Boolean,
    private val serverClientDiff: Long,
    private val buildVersion: String,
    private val clientId: ClientId,
) {

    public fun getBarcodeString(expanded: Boolean): String {
        return when (barcode.type) {
            BarcodeType.ROTATING,
            BarcodeType.ENHANCED_ROTATING,
            BarcodeType.FORTRESS_ROTATING,
            -> getRotatingBarcodeValue(barcode, allowRotation, serverClientDiff, buildVersion, expanded)

            BarcodeType.QRCODE,
            BarcodeType.PDF417,
            BarcodeType.SECURE_ENTRY,
            null,
            -> barcode.value.orEmpty()
        }
    }

    private fun getRotatingBarcodeValue(
        barcode: EventTicket.Barcode,
        allowRotation: Boolean,
        serverClientDiff: Long,
        buildVersion: String,
        expanded: Boolean,
    ): String {
        // When rotation is disallowed, every rotating type falls back to the bare stored value,
        // with null turned into an empty string.
        if (allowRotation) {
            // serverClientDiff is added in milliseconds to the device clock so that codes follow
            // the server's time windows.
            val timestamp: Long = System.currentTimeMillis() + serverClientDiff
            val refreshInterval: Long = barcode.refreshInterval?.toLong() ?: 30
            // When rotation is allowed, a rotating barcode without a secret throws
            // IllegalStateException here.
            val otpSecret: String = checkNotNull(barcode.otpSecret)
            val otpCode = generateOtp(refreshInterval, otpSecret, timestamp)
            return if (barcode.type == BarcodeType.ENHANCED_ROTATING) {
                val isoTimestamp = ISO8601Utils.format(barcode.serverRotationTimestamp)
                val app = clientId
                val b64JsonData =
                    generateEnhancedJson(app,
                        isoTimestamp,
                        barcode.serverRotationSignature,
                        buildVersion,
                        expanded)
                // The result has the shape value_code_base64, for example ABC_123456_<json>; the
                // plain rotating form drops the last part.
                barcode.value + "_" + otpCode + "_" + b64JsonData
            } else {
                barcode.value + "_" + otpCode
            }
        } else {
            return barcode.value.orEmpty()
        }
    }

    private fun generateOtp(refreshInterval: Long, otpSecret: String, timestamp: Long): String {
        val config = TimeBasedOneTimePasswordConfig(
            codeDigits = 6,
            timeStep = refreshInterval,
            timeStepUnit = TimeUnit.SECONDS,
            hmacAlgorithm = HmacAlgorithm.SHA1
        )
        // The secret is read two characters at a time as hexadecimal bytes; a non-hex pair throws
        // NumberFormatException.
        val bytes: ByteArray =
            otpSecret.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val otp = TimeBasedOneTimePasswordGenerator(bytes, config)

        // With the default 30-second step, timestamps 60000 and 89999 ms fall in one window and
        // give the same code, while 90000 starts the next window.
        return otp.generate(timestamp)
    }

    /**
     * The JSON fields are c for the client id, t for the ISO 8601 rotation timestamp, s for the
     * server signature, b for the build version and v, which is "e" when expanded and "c"
     * otherwise.
     */
    private fun generateEnhancedJson(
        clientId: ClientId,
        timestamp: String,
        serverSignature: String?,
        buildVersion: String,
        expanded: Boolean,
    ): String {
        // Generate custom Enhanced Rotating JSON data string
        val jsonString = String.format("{\"c\":\"%s\",\"t\":\"%s\",\"s\":\"%s\",\"b\":\"%s\",\"v\":\"%s\"}",
            clientId,
            timestamp,
            serverSignature,
            buildVersion,
            if (expanded) "e" else "c")
        // Strip the newlines from the encoded output

        return base64encode(jsonString).replace("\n", "")
    }
}
