/*
 * Stores the my-tickets event ids as one JSON array of strings. putEventIds overwrites the whole
 * file, and eventIds reads it back, with a missing file giving an empty list.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import com.galrotro.android.dayofevent.repository.MyTicketsRepositoryFileManager
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The ids of the events in the user's my-tickets feed, kept between runs. */
interface MyTicketsCache {
    fun eventIds(): List<String>

    fun putEventIds(eventIds: List<String>)

    /** One JSON file in the my-tickets folder; an unreadable file counts as no events. */
    class FileImpl @Inject constructor(
        private val fileManager: MyTicketsRepositoryFileManager,
        private val json: Json,
    ) : MyTicketsCache {
        private val serializer = ListSerializer(String.serializer())

        override fun eventIds(): List<String> {
            val text = fileManager.read(FILE) ?: return emptyList()
            return try {
                json.decodeFromString(serializer, text)
            } catch (e: Exception) {
                // Deleting the file that failed to decode makes later reads return empty at once,
                // until putEventIds writes a new file.
                fileManager.delete(FILE)
                emptyList()
            }
        }

        override fun putEventIds(eventIds: List<String>) {
            fileManager.write(FILE, json.encodeToString(serializer, eventIds))
        }

        private companion object {
            /**
             * File name inside the folder of MyTicketsRepositoryFileManager.
             */
            const val FILE = "event_ids.json"
        }
    }
}
