/*
 * Maps file names to files inside one directory and lets callers read, write, list and delete
 * them, with sub-folders handed out through child.
 */
package com.galrotro.android.dayofevent.repository

import java.io.File

/**
 * The folder where the day-of-event repositories keep their files (responses, PDFs, screenshots,
 * stickers); each kind of data gets a sub-folder through [child].
 */
open class DayOfEventRepositoryFileManager(val directory: File) {

    /**
     * mkdirs runs on every call, so the folder is recreated on first use or after clear. read,
     * delete and names never create it.
     */
    fun file(name: String): File = File(directory.apply { mkdirs() }, name)

    fun read(name: String): String? = File(directory, name).takeIf { it.isFile }?.readText()

    /** Writes through a temporary file, so a reader never sees half a file. */
    fun write(name: String, text: String) {
        val tmp = file("$name.tmp")
        tmp.writeText(text)
        // renameTo returns false rather than throwing. In that case the target gets the text
        // directly and the temporary file is removed.
        if (!tmp.renameTo(file(name))) {
            file(name).writeText(text)
            tmp.delete()
        }
    }

    fun delete(name: String): Boolean = File(directory, name).delete()

    /**
     * Leftover .tmp files from write are hidden. A missing folder gives an empty list, because
     * list returns null for it.
     */
    fun names(): List<String> = directory.list()?.filterNot { it.endsWith(".tmp") }.orEmpty()

    fun child(name: String): File = File(directory, name)

    fun clear() {
        directory.deleteRecursively()
    }
}
