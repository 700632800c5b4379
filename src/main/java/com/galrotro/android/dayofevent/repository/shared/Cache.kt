/*
 * Defines the keyed store behind Persistence.OnCache. Cache.File keeps each value as JSON text
 * through DayOfEventRepositoryFileManager, naming each file as the key plus the suffix.
 */
package com.galrotro.android.dayofevent.repository.shared

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** A keyed store of day-of-event responses that outlives the process. */
interface Cache<T> {
    fun get(key: String): T?

    fun put(key: String, value: T)

    fun remove(key: String)

    fun keys(): Set<String>

    /**
     * One JSON file a key in the file manager's folder; an unreadable file counts as absent and is
     * dropped.
     */
    class File<T>(
        private val fileManager: DayOfEventRepositoryFileManager,
        private val json: Json,
        private val serializer: KSerializer<T>,
        private val suffix: String = ".json",
    ) : Cache<T> {
        override fun get(key: String): T? {
            // With the default suffix, key e1 reads e1.json; a missing file gives null.
            val text = fileManager.read(key + suffix) ?: return null
            return try {
                json.decodeFromString(serializer, text)
            } catch (e: Exception) {
                // Dropping the undecodable file makes later gets return null at once, until put
                // writes the key again.
                fileManager.delete(key + suffix)
                null
            }
        }

        override fun put(key: String, value: T) {
            fileManager.write(key + suffix, json.encodeToString(serializer, value))
        }

        override fun remove(key: String) {
            fileManager.delete(key + suffix)
        }

        override fun keys(): Set<String> =
            fileManager.names().filter { it.endsWith(suffix) }.map { it.removeSuffix(suffix) }.toSet()
    }
}
