/*
 * Stores each byte array as a NO_WRAP Base64 string in a private shared preferences file and
 * decodes it on read. Writes go through apply, so they reach disk asynchronously while reads in
 * the same process already see them.
 */
package com.dalbenex.dalbenexSDK.storage

import android.content.Context
import android.util.Base64

/**
 * Named byte values kept in the SDK's own shared preferences.
 */
class ByteStorage(context: Context) {

    private val prefs = context.getSharedPreferences("dalbenex_sdk_storage", Context.MODE_PRIVATE)

    fun put(key: String, value: ByteArray) {
        prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply()
    }

    fun get(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun contains(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
