package app.util

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks zip archives. */
object ZipUtil {

    /**
     * Unpacks the archive at [zipPath] into the folder [destDir] (created when missing), keeping
     * the entries' folders. An entry that would land outside [destDir] is refused with an
     * IOException; other failures are thrown as they come.
     */
    @Throws(IOException::class)
    fun unzip(zipPath: String, destDir: String) {
        val dest = File(destDir).canonicalFile
        if (!dest.exists() && !dest.mkdirs()) throw IOException("cannot create $dest")
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(dest, entry.name).canonicalFile
                if (!target.path.startsWith(dest.path + File.separator)) throw IOException("zip entry outside target: ${entry.name}")
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
