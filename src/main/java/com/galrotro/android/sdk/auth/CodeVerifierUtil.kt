/*
 * The verifier from generateRandomCodeVerifier is what the token exchange sends. The string from
 * deriveCodeVerifierChallenge goes into the sign-in URL, together with the name from
 * getCodeVerifierChallengeMethod.
 */
package com.galrotro.android.sdk.auth

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/**
 * PKCE (RFC 7636): the verifier stays on the device, only its challenge travels in the sign-in URL,
 * and the token exchange sends the verifier that the server checks against it.
 */
internal object CodeVerifierUtil {

    private const val ENTROPY_BYTES = 64
    private const val FLAGS = Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE

    /**
     * The digest is looked up once, when the object first initialises. Both the challenge and the
     * method name read this one field, so "S256" always goes with a hashed challenge and "plain"
     * always goes with the raw verifier.
     */
    private val sha256: MessageDigest? =
        try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            null
        }

    /** 64 random bytes as unpadded base64url: 86 characters of [A-Za-z0-9-_]. */
    fun generateRandomCodeVerifier(): String {
        val bytes = ByteArray(ENTROPY_BYTES)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, FLAGS)
    }

    /** BASE64URL(SHA256(ASCII(verifier))), or the verifier itself where SHA-256 is unavailable. */
    fun deriveCodeVerifierChallenge(codeVerifier: String): String? {
        val digest = sha256 ?: return codeVerifier
        // US_ASCII is lossless here because base64url output is pure ASCII. digest() also resets
        // the shared MessageDigest, so each call starts from an empty state.
        return Base64.encodeToString(digest.digest(codeVerifier.toByteArray(Charsets.US_ASCII)), FLAGS)
    }

    fun getCodeVerifierChallengeMethod(): String? = if (sha256 != null) "S256" else "plain"
}
