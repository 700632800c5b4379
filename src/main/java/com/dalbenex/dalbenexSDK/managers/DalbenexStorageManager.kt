/*
 * Key checks and deletion over a ByteStorage; deleteKey answers by reading the key again after
 * removing it.
 */
package com.dalbenex.dalbenexSDK.managers

import com.dalbenex.dalbenexSDK.storage.ByteStorage

class DalbenexStorageManager(private val storage: ByteStorage) {

    fun containsKey(key: String): Boolean = storage.contains(key)

    /**
     * True when the key was there and is now gone; false when there was nothing to delete.
     */
    fun deleteKey(key: String): Boolean {
        if (!storage.contains(key)) {
            return false
        }
        storage.remove(key)
        // The second check reports what the storage says now, not what remove was asked to do.
        return !storage.contains(key)
    }
}
