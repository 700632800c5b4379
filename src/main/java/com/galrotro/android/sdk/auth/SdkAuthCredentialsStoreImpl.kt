/*
 * Stores the token as a raw string and the user as JSON in a private shared-preferences file. read
 * returns null when either key is missing or the user fails to decode, so one key without the
 * other reads as signed out.
 */
package com.galrotro.android.sdk.auth

import android.content.Context
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

private const val PREFS = "galrotro_sdk_auth"
private const val KEY_TOKEN = "access_token"
private const val KEY_USER = "auth_user"

/** The credentials in the SDK's own shared preferences; the user is stored as JSON. */
internal class SdkAuthCredentialsStoreImpl(context: Context) : SdkAuthCredentialsStore {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    /**
     * Extra fields in a stored user are skipped rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun read(): Pair<AccessToken, AuthUser>? {
        val token = prefs.getString(KEY_TOKEN, null) ?: return null
        val user = prefs.getString(KEY_USER, null) ?: return null
        return try {
            AccessToken(token) to json.decodeFromString(AuthUser.serializer(), user)
        } catch (e: SerializationException) {
            // An unreadable profile counts as signed out.
            null
        }
    }

    override fun write(accessToken: AccessToken, authUser: AuthUser) {
        // Both keys go in one edit. apply commits them to memory at once and writes them to disk
        // in the background.
        prefs.edit()
            .putString(KEY_TOKEN, accessToken.value)
            .putString(KEY_USER, json.encodeToString(AuthUser.serializer(), authUser))
            .apply()
    }

    override fun clear() {
        // Clears the whole file, which this class uses only for the token and user keys.
        prefs.edit().clear().apply()
    }
}
