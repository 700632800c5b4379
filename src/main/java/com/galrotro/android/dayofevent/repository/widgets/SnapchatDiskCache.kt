/*
 * Downloads a sticker image from its url into a file named after that url, inside one folder from
 * the day-of-event file manager. It returns the same file on later calls instead of downloading
 * again.
 */
package com.galrotro.android.dayofevent.repository.widgets

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Snapchat sticker images, downloaded once into files that the Snapchat share can attach. */
class SnapchatDiskCache(private val fileManager: DayOfEventRepositoryFileManager) {

    /** The sticker's file, downloaded first when it is not on disk; throws when there is no url. */
    suspend fun getSnapchatStickerFile(url: String?): File = withContext(Dispatchers.IO) {
        // A null url fails with IllegalArgumentException before any disk or network work.
        requireNotNull(url) { "no sticker url" }
        val directory = fileManager.child(FOLDER).apply { mkdirs() }
        // The url's hash is read as unsigned, so the file name never contains a minus sign.
        val file = File(directory, "sticker_${url.hashCode().toUInt()}.png")
        if (!file.isFile) {
            // The download goes to a temporary file and is renamed only after the copy completes.
            // A download that breaks off therefore never leaves a file under the final name for
            // the isFile check to accept next time.
            val tmp = File(directory, file.name + ".tmp")
            URL(url).openStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
            tmp.renameTo(file)
        }
        file
    }

    private companion object {
        const val FOLDER = "snapchat"
    }
}
