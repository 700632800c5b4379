/*
 * Copies captured images and videos from temporary files into the shared MediaStore, naming each
 * by timestamp and placing it in an app-named folder under Pictures or Movies. Images take one of
 * two routes by API level: on API 29 and newer a record is inserted, the file is decoded and
 * re-encoded as JPEG into it, and the temp file is deleted; below that, the platform's insertImage
 * call does the work. Videos get a record first, then a background IO coroutine copies the bytes
 * in and, on API 29 and newer, clears the pending flag. On failure the code logs and deletes any
 * partly written record instead of throwing.
 */
package ccue

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.selrodor.live.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MediaUtils {
    private const val TAG = "CUEMediaUtils"

    /**
     * Second precision means two saves within the same second get the same display name.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")

    /**
     * Saves an image to the MediaStore.
     *
     * @param imagePath The temp file from the file system.
     * @param description Description passed to the MediaStore below SDK 29.
     */
    fun saveImage(context: Context, imagePath: String, description: String?): Uri? {
        // The name is built once so both branches store the same "cue-<timestamp>.jpg" name;
        // passing false leaves out the "-tmp" suffix.
        val fileName = buildFileName(".jpg", false)
        return if (SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToMediaStore(context, imagePath, fileName)
        } else {
            insertImageLegacy(context.contentResolver, imagePath, fileName, description)
        }
    }

    /**
     * Inserts the image into the MediaStore.
     *
     * @param path Where the temp image is stored.
     */
    private fun saveImageToMediaStore(context: Context, path: String, fileName: String): Uri? {
        val contentResolver = context.contentResolver
        val values = createImageValues(context, fileName)
        var newImageUri: Uri? = null
        try {
            // insert can return null; turning that into an IOException sends it through the same
            // catch as write failures.
            newImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: throw IOException("Failed to create new MediaStore record.")
            // use on a nullable stream closes it only if it was opened; a null stream is rejected
            // inside compressBitmapTo.
            contentResolver.openOutputStream(newImageUri).use { stream ->
                compressBitmapTo(stream, path)
            }
            // Returning from inside try still runs the finally block, so the temp file is removed
            // on success too.
            return newImageUri
        } catch (e: Exception) {
            Logger2.error(TAG, "Failed to save image with path: $path", e)

            // Don't leave an orphaned entry in the media store
            if (newImageUri != null) {
                // A record exists only if insert succeeded; without this delete, a failed write
                // would leave an empty entry visible in the gallery.
                contentResolver.delete(newImageUri, null, null)
            }

            return null
        } finally {
            // Runs on every outcome, so callers must not use imagePath after this call returns.
            File(path).delete()
        }
    }

    // Only used below SDK 29.
    private fun insertImageLegacy(resolver: ContentResolver, path: String, fileName: String, description: String?): Uri? {
        // insertImage reports its result as a URI string, or null on failure; fileName becomes the
        // image title.
        val uri = MediaStore.Images.Media.insertImage(resolver, path, fileName, description)
        if (uri == null) {
            Logger2.error(TAG, "Failed to save image with path: $path")
            return null
        }
        return Uri.parse(uri)
    }

    /**
     * Compresses a bitmap at [path] and saves it to [stream].
     *
     * @param stream Can be null, because openOutputStream may return null.
     */
    private fun compressBitmapTo(stream: OutputStream?, path: String) {
        if (stream == null) throw IOException("Failed to open output stream.")

        // Re-encodes at JPEG quality 95, so the stored image is a recompressed copy rather than a
        // byte copy of the temp file.
        val success = BitmapFactory.decodeFile(path).compress(Bitmap.CompressFormat.JPEG, 95, stream)
        if (!success) throw IOException("Failed to save bitmap.")
    }

    /**
     * Returns as soon as the copy is launched, so callers are never told whether the video was
     * saved; a null path does nothing.
     */
    fun saveVideo(context: Context, path: String?, fileName: String) {
        if (path == null) return

        val values = createVideoValues(context, fileName)
        val uri = insertVideo(context, values)
        if (uri == null) {
            Logger2.error(TAG, "Failed to save video for file: $path")
            return
        }

        // Copying/writing can be long running
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
            Logger2.error(TAG, "Failed to save video for file: $path", e)
            // Don't leave an orphaned entry in the media store
            context.contentResolver.delete(uri, null, null)
        }) {
            // Mode "w" opens the new record for writing; use closes the descriptor after the copy.
            val descriptor = context.contentResolver.openFileDescriptor(uri, "w")
            if (descriptor != null) {
                descriptor.use { copyToDescriptor(it, path) }
            }

            // Reusing the cleared values sends only IS_PENDING=0, which publishes the finished
            // item to other apps.
            if (SDK_INT >= 29) {
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(uri, values, null, null)
            }
        }
    }

    private suspend fun copyToDescriptor(descriptor: ParcelFileDescriptor, path: String) = withContext(Dispatchers.IO) {
        FileOutputStream(descriptor.fileDescriptor).use { output ->
            FileInputStream(File(path)).use { input ->
                val buffer = ByteArray(8192)
                var read: Int
                // read returns -1 at end of file, so the loop stops there and writes only the
                // bytes actually read in each 8 KB chunk.
                while ((input.read(buffer)).also { read = it } > 0) {
                    output.write(buffer, 0, read)
                }
            }
        }
    }

    private fun insertVideo(context: Context, values: ContentValues): Uri? {
        return if (SDK_INT >= 29) {
            // VOLUME_EXTERNAL_PRIMARY is only available from API 29, hence the branch.
            val collection = MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )
            context.contentResolver.insert(collection, values)
        } else {
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        }
    }

    private fun createVideoValues(context: Context, fileName: String): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")

        if (SDK_INT >= 29) {
            values.put(
                MediaStore.Video.Media.RELATIVE_PATH,
                buildRelativePath(context, Environment.DIRECTORY_MOVIES)
            )
            // Keeps the entry hidden from other apps while bytes are still being copied; saveVideo
            // resets it afterwards.
            values.put(MediaStore.Video.Media.IS_PENDING, 1)
        }

        return values
    }

    /**
     * For example, buildFileName(".mp4", true) gives "cue-<yyyy-MM-dd-HH-mm-ss>-tmp.mp4".
     */
    fun buildFileName(extension: String, temp: Boolean): String {
        val tmpString = if (temp) "-tmp" else ""
        return "cue-" + dateFormat.format(Date()) + tmpString + extension
    }

    private fun createImageValues(context: Context, fileName: String): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH is set unconditionally because this builder is only reached on the API 29+
        // image path.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, buildRelativePath(context, Environment.DIRECTORY_PICTURES))
        return values
    }

    /**
     * For example, Environment.DIRECTORY_PICTURES produces "Pictures/<app_name>/", with a trailing
     * slash.
     */
    private fun buildRelativePath(context: Context, environmentDir: String): String {
        // DIRECTORY_PICTURES relative path: "Pictures/subdirectory"
        // DIRECTORY_MOVIES relative path: "Movies/subdirectory"
        // DIRECTORY_MUSIC relative path: "Music/subdirectory"
        return environmentDir + "/" + context.getString(R.string.app_name) + "/"
    }
}
