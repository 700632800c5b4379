/*
 * Maps a ticket group id to a file in the pdf folder of the file manager, e.g. g1 to pdf/g1.pdf.
 * put writes that file, get returns it, and clear removes the whole folder.
 */
package com.galrotro.android.dayofevent.repository.pdf

import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import java.io.File
import java.io.InputStream

/** Downloaded ticket PDFs, one file a ticket group. */
class PdfCache(private val fileManager: DayOfEventRepositoryFileManager) {
    private val directory: File get() = fileManager.child(FOLDER)

    /**
     * An empty or missing file counts as not downloaded.
     */
    fun get(ticketGroupId: String): File? = file(ticketGroupId).takeIf { it.isFile && it.length() > 0 }

    /** Writes the stream to the group's file, through a temporary file. */
    fun put(ticketGroupId: String, input: InputStream): File {
        directory.mkdirs()
        val tmp = File(directory, "$ticketGroupId.tmp")
        tmp.outputStream().use { input.copyTo(it) }
        val file = file(ticketGroupId)
        // When rename fails, the temporary file is copied over the target and then removed.
        if (!tmp.renameTo(file)) {
            tmp.copyTo(file, overwrite = true)
            tmp.delete()
        }
        return file
    }

    fun clear() {
        directory.deleteRecursively()
    }

    private fun file(ticketGroupId: String) = File(directory, "$ticketGroupId.pdf")

    private companion object {
        const val FOLDER = "pdf"
    }
}
