/*
 * Stores each ticket's image as <ticketId>.img in a screenshots folder under the file manager.
 * store downloads on the io scheduler into a .tmp file and renames it only when the copy is
 * complete. contains, show and ticketIds look only at .img files, so a cut-short download is never
 * shown. show loads the file by Uri through the image loader, and delete removes one file.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

import android.app.Application
import android.net.Uri
import android.widget.ImageView
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Completable
import java.io.File
import java.net.URL

/**
 * Ticket images (tickets that are a picture, not a barcode) kept as files, one a ticket, so that
 * they show without a network; shown through the image loader from the file.
 */
class EventTicketsScreenshotStore(
    private val application: Application,
    private val imageLoader: SgImageLoader,
    private val schedulerFactory: RxSchedulerFactory2,
    private val fileManager: DayOfEventRepositoryFileManager,
) {
    /**
     * This is a getter, so the folder path is rebuilt from the file manager on every access.
     */
    private val directory: File get() = fileManager.child(FOLDER)

    fun file(ticketId: String): File = File(directory, "$ticketId.img")

    fun contains(ticketId: String): Boolean = file(ticketId).isFile

    /** Downloads the image at [url] into the ticket's file. */
    fun store(ticketId: String, url: String): Completable =
        Completable.fromAction {
            // The folder may not exist before the first download. Nothing runs until the
            // Completable is subscribed, and a failed open or copy comes out as its error.
            directory.mkdirs()
            val tmp = File(directory, "$ticketId.tmp")
            URL(url).openStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
            tmp.renameTo(file(ticketId))
        }.subscribeOn(schedulerFactory.io())

    /** Shows the stored image of the ticket; false when none is stored. */
    fun show(ticketId: String, view: ImageView): Boolean {
        val file = file(ticketId).takeIf { it.isFile } ?: return false
        imageLoader.load(Uri.fromFile(file)).into(view)
        return true
    }

    /**
     * list() gives null when the folder is missing, and that becomes an empty set. Leftover .tmp
     * files are ignored.
     */
    fun ticketIds(): Set<String> =
        directory.list()?.filter { it.endsWith(".img") }?.map { it.removeSuffix(".img") }?.toSet().orEmpty()

    fun delete(ticketId: String) {
        file(ticketId).delete()
    }

    private companion object {
        const val FOLDER = "screenshots"
    }
}
