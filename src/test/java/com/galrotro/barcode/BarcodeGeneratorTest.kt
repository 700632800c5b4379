/*
 * Checks the barcode string for rotating, enhanced rotating and static ticket types against a TOTP
 * written out in the test. Ticket decoding and the window timer are checked too. The generator
 * reads the clock itself, so the test accepts the code of the current window or the window before
 * it, in case a boundary passed between the two reads. The server-client difference is added to
 * the local time on both sides. The last tests decode ticket JSON leniently and check the barcode
 * URI and the time left in a rotation window.
 */
package com.galrotro.barcode

import android.util.Base64
import com.galrotro.android.ClientIdImpl
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeGeneratorTest {

    private val secret = "3132333435363738393031323334353637383930"
    private val clientId = ClientIdImpl("client-42")

    /**
     * Every barcode shares the static value, secret, server timestamp and signature. Only the type
     * and the refresh interval change, and the interval is 15 seconds unless a test sets it.
     */
    private fun barcode(type: BarcodeType?, interval: Int? = 15) = EventTicket.Barcode(
        type = type, value = "TKT9", url = null, displayValue = null, otpSecret = secret,
        refreshInterval = interval, serverRotationTimestamp = Date(1_700_000_000_000), serverRotationSignature = "sig",
    )

    /** RFC 6238 TOTP (HMAC-SHA1, 6 digits), written out here to check the generator against. */
    private fun totp(timeMillis: Long, stepSeconds: Long): String {
        // The secret is a hex string, and each pair of characters becomes one key byte.
        val key = secret.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // The counter is the number of whole steps since the epoch, as 8 big-endian bytes, which
        // is ByteBuffer's default order. For example, 65 000 ms with a 30 s step gives a counter
        // of 2.
        val counter = java.nio.ByteBuffer.allocate(8).putLong(timeMillis / 1000 / stepSeconds).array()
        val hash = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }.doFinal(counter)
        // The low 4 bits of the last hash byte choose where to read 4 bytes. A SHA-1 hash has 20
        // bytes, so the offset is at most 15 and offset + 3 stays in range.
        val offset = hash.last().toInt() and 0xf
        // Masking the top bit of the first byte keeps the 31-bit code non-negative.
        val code = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        // Keeps the last six decimal digits and pads with zeros, so a code of 42 becomes 000042.
        return (code % 1_000_000).toString().padStart(6, '0')
    }

    /** The code of the window the generator ran in (it may have crossed into the next one). */
    private fun assertCurrentCode(code: String, step: Long, serverClientDiff: Long = 0) {
        val now = System.currentTimeMillis() + serverClientDiff
        // Passes if the code matches the current window or the one a step earlier. The code itself
        // is the failure message.
        assertTrue(code, code == totp(now, step) || code == totp(now - step * 1000, step))
    }

    @Test
    fun `rotating value is the static value with the TOTP of the server-adjusted time`() {
        val diff = 3_600_000L
        // Rotation is on with a one-hour server-client difference. With expanded false the value
        // has two parts joined by an underscore.
        val value = BarcodeGenerator(barcode(BarcodeType.ROTATING), true, diff, "1.0", clientId).getBarcodeString(expanded = false)
        val (static, code) = value.split("_")
        assertEquals("TKT9", static)
        assertCurrentCode(code, 15, diff)

        // no interval from the server: 30 second windows
        val thirty = BarcodeGenerator(barcode(BarcodeType.FORTRESS_ROTATING, interval = null), true, 0, "1.0", clientId).getBarcodeString(false)
        assertCurrentCode(thirty.substringAfter("_"), 30)
    }

    @Test
    fun `enhanced rotating value carries client, time, signature, build and size`() {
        val value = BarcodeGenerator(barcode(BarcodeType.ENHANCED_ROTATING), true, 0, "7.3.1", clientId).getBarcodeString(expanded = true)
        val parts = value.split("_")
        // An expanded enhanced value has three parts: the static value, the TOTP code and Base64
        // JSON.
        assertEquals(3, parts.size)
        assertCurrentCode(parts[1], 15)
        val json = JSONObject(String(Base64.decode(parts[2], Base64.DEFAULT)))
        assertEquals("client-42", json.getString("c"))
        // The server rotation timestamp is written as an ISO-8601 UTC string.
        assertEquals("2023-11-14T22:13:20Z", json.getString("t"))
        assertEquals("sig", json.getString("s"))
        assertEquals("7.3.1", json.getString("b"))
        assertEquals("e", json.getString("v"))
    }

    @Test
    fun `static types and rotation turned off give the plain value`() {
        // Turning rotation off makes a rotating type plain. PDF417 and a null type stay plain even
        // with rotation on.
        assertEquals("TKT9", BarcodeGenerator(barcode(BarcodeType.ROTATING), false, 0, "1", clientId).getBarcodeString(false))
        assertEquals("TKT9", BarcodeGenerator(barcode(BarcodeType.PDF417), true, 0, "1", clientId).getBarcodeString(false))
        assertEquals("TKT9", BarcodeGenerator(barcode(null), true, 0, "1", clientId).getBarcodeString(false))
    }

    @Test
    fun `ticket json gives the barcode uri, unknown barcode types read as none`() {
        val json = Json { ignoreUnknownKeys = true }
        val ticket = json.decodeFromString(
            EventTicket.serializer(),
            """{"id":"t-1","barcode":{"type":"qrcode","value":"ABC","url":null,"display_value":"ABC",
               "otp_secret":null,"interval":null,"server_rotation_timestamp":"2024-05-01T19:30:00",
               "server_rotation_signature":null},"ticket_meta":null,"extra":1}""",
        )
        // A null ticket_meta decodes to an empty list, and ignoreUnknownKeys lets the extra key
        // through.
        assertEquals(emptyList<Any>(), ticket.meta)
        // The URI holds the ticket id, the barcode value and the type's uppercase name, in that
        // order.
        assertEquals("barcode://t-1/ABC/QRCODE", ticket.generateBarcodeUri(buildVersion = "1", clientId = clientId, expanded = false).toString())

        val unknown = json.decodeFromString(EventTicket.serializer(), """{"id":"t-2","barcode":{"type":"hologram","value":"X","url":null,
            "display_value":null,"otp_secret":null,"interval":null,"server_rotation_timestamp":null,"server_rotation_signature":null}}""")
        // An unknown type string decodes to null instead of failing, and the URI then carries null
        // in the type slot.
        assertEquals(null, unknown.barcode!!.type)
        assertEquals("barcode://t-2/X/null", unknown.generateBarcodeUri(buildVersion = "1", clientId = clientId, expanded = false).toString())
    }

    @Test
    fun `time to next window`() {
        // 65 000 ms is 5 000 ms into its 30 000 ms window, so 25 000 ms remain. At 60 000 ms,
        // exactly on a boundary, a full window remains.
        assertEquals(25_000, BarcodeUtil.getTimeToNextWindow(65_000, 30_000))
        assertEquals(30_000, BarcodeUtil.getTimeToNextWindow(60_000, 30_000))
    }
}
