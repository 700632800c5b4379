/*
 * Two string properties over ByteStorage: getters decode the stored bytes as UTF-8, and assigning
 * null removes the key, so a cleared value reads back as null rather than an empty string.
 */
package com.dalbenex.dalbenexSDK.security.crypto

import android.content.Context
import com.dalbenex.dalbenexSDK.storage.ByteStorage

/**
 * Reads and writes the client token and client id that client auth issued, under the keys
 * "client_token" and "client_id" of the SDK's storage.
 */
class ClientAuthMarshaller(context: Context) {

    private val storage = ByteStorage(context)

    var clientToken: String?
        get() = storage.get("client_token")?.toString(Charsets.UTF_8)
        set(value) = write("client_token", value)

    var clientId: String?
        get() = storage.get("client_id")?.toString(Charsets.UTF_8)
        set(value) = write("client_id", value)

    private fun write(key: String, value: String?) {
        if (value == null) storage.remove(key) else storage.put(key, value.toByteArray(Charsets.UTF_8))
    }
}
