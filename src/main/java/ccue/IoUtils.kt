/*
 * Reads and writes text files under the app's private files directory, copies a URL's content into
 * a file, and collects a stream into one string, logging failures and returning null or false
 * instead of throwing. readFile and downloadFile share a per-path table of read-write locks. Each
 * fetches its lock from getFileLock, holds the read or write side while touching the file, then
 * releases it and calls removeLockIfUnused so that entries nobody waits on leave the table.
 * writeFile and readStream take no lock.
 */
package ccue

import android.content.Context
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * [IoUtils] Provides Input/Output utility methods to read to and write from disk, download a file from a URL to disk,
 * convert an [InputStream] into a [String].
 */
internal object IoUtils {
  /**
   * Keyed by File.path, so two File objects with the same path string share one lock, while the
   * same file spelled two ways gets two locks.
   */
  private val fileLocks: MutableMap<String, ReentrantReadWriteLock> = ConcurrentHashMap()

  @JvmStatic
  fun closeQuietly(closeable: Closeable?) {
    if (closeable == null) return
    // runCatching swallows any exception from close, including runtime ones.
    runCatching { closeable.close() }
  }

  private fun getFileLock(file: File): ReentrantReadWriteLock {
    val path = file.path
    // The check and insert run under this object's monitor, so two threads asking for a new path
    // at once get the same lock instance.
    synchronized(this) {
      if (!fileLocks.containsKey(path))
        fileLocks[path] = ReentrantReadWriteLock()
      return fileLocks[path]!!
    }
  }

  private fun removeLockIfUnused(file: File) {
    val path = file.path
    synchronized(this) {
      if (!fileLocks.containsKey(path)) return
      val lock = fileLocks[path]
      // An entry is dropped only when no thread is queued to acquire it; callers release their own
      // hold before calling this.
      if (lock != null && !lock.hasQueuedThreads())
        fileLocks.remove(path)
    }
  }

  fun readFile(context: Context, fileName: String): String? {
    val file = File("${context.filesDir.path}/$fileName")
    // A missing file returns null without touching the lock table.
    if (!file.exists())
      return null
    val lock = getFileLock(file)
    try {
      lock.readLock().lock()
      return try {
        file.inputStream().use {
          val sb = StringBuilder()
          // The buffer is sized by available() when the stream opens; for longer content the loop
          // refills it until read returns -1.
          val data = ByteArray(it.available())
          var len: Int
          while (true) {
            len = it.read(data)
            // an empty file gives a zero-length buffer, which never reports end of stream
            if (len <= 0) break
            // Each chunk is decoded on its own with the platform default charset.
            sb.append(String(data, 0, len))
          }
          sb.toString()
        }
      } catch (e: IOException) {
        Logger2.error("IoUtils", "Error in Reading: ${e.localizedMessage}")
        null
      }
    } finally {
      // The finally block also runs after a read error, so the read lock is always released before
      // the entry may be removed.
      lock.readLock().unlock()
      removeLockIfUnused(file)
    }
  }

  fun downloadFile(url: String, out: File): Boolean {
    Logger2.debug("IoUtils", "Downloading resource from URL: $url to file: $out")
    // An existing file counts as success; a failed attempt removes what it had written.
    if (out.exists()) {
      Logger2.debug("IoUtils", "File: $out exists, it will not be downloaded.")
      return true
    }
    val lock = getFileLock(out)
    var fout: FileOutputStream? = null
    return try {
      lock.writeLock().lock()
      // The write lock is held for the whole transfer, so a readFile of the same path string waits
      // until the download ends.
      BufferedInputStream(URL(url).openStream()).use { input ->
        fout = FileOutputStream(out)
        val data = ByteArray(1024)
        while (true) {
          // Copies in chunks of up to 1024 bytes until end of stream; only the count bytes
          // actually read are written.
          val count = input.read(data, 0, 1024)
          if (count == -1) break
          fout!!.write(data, 0, count)
        }
      }
      true
    } catch (e: Exception) {
      Logger2.error("IoUtils", "Failed to download file from URL: $url", e)
      // fout is set only after the URL stream opened, so a failure before that point deletes
      // nothing.
      if (fout != null) {
        closeQuietly(fout)
        out.delete()
      }
      false
    } finally {
      // This may close fout a second time after the catch block, which is harmless because errors
      // from close are swallowed.
      closeQuietly(fout)
      lock.writeLock().unlock()
      removeLockIfUnused(out)
    }
  }

  fun readStream(inputStream: InputStream): String? {
    return try {
      inputStream.bufferedReader(StandardCharsets.UTF_8).use {
        buildString {
          // readLine strips line terminators, so "a\nb" comes back as "ab".
          var line = it.readLine()
          while (line != null) {
            append(line)
            line = it.readLine()
          }
        }
      }
    } catch (e: IOException) {
      Logger2.warn("IoUtils", "Fail to read string", e)
      null
    }
  }

  fun writeFile(context: Context, content: String, fileName: String): Boolean {
    return try {
      // FileWriter replaces any existing content and writes in the platform default charset.
      FileWriter("${context.filesDir.path}/$fileName").use {
        it.write(content)
        it.flush()
      }
      true
    } catch (e: Exception) {
      Logger2.error("IoUtils", "Fail to write string to file: $fileName", e)
      false
    }
  }

}
