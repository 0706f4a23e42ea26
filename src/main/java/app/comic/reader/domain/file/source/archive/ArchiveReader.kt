package app.comic.reader.domain.file.source.archive

import android.content.ContentResolver
import android.net.Uri
import app.gallatro.reader.data.source.local.db.query.MetadataWithPages
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipInputStream

/** Reads the entries of a comic archive (CBZ, a zip of page images). */
class ArchiveReader(private val resolver: ContentResolver) {
    /** The names of the archive's page images in reading order; empty when it is no zip or holds none. */
    fun pageNames(uri: Uri): List<String> = entries(uri) { name, _ -> name.takeIf(::isPage) }.sorted()

    /** The archive's ComicInfo.xml, read; null when it has none. */
    fun comicInfo(uri: Uri): MetadataWithPages? =
        entries(uri) { name, zip -> if (name.substringAfterLast('/').equals(COMIC_INFO, ignoreCase = true)) ComicInfoParser.parse(zip) else null }.firstOrNull()

    /** The archive's size and the SHA-256 hash of its content, which tell one book from another. */
    fun sizeAndHash(uri: Uri): Pair<Long, ByteArray> {
        val digest = MessageDigest.getInstance("SHA-256")
        // !! throws NullPointerException when the resolver gives no stream. The whole file is
        // read, and the size is the count of bytes read.
        val size = resolver.openInputStream(uri)!!.use { input ->
            val buffer = ByteArray(64 * 1024)
            // onEach is lazy, so sumOf drives the reads. The sequence stops when read returns -1.
            generateSequence { input.read(buffer).takeIf { it >= 0 } }.onEach { digest.update(buffer, 0, it) }.sumOf { it.toLong() }
        }
        return size to digest.digest()
    }

    /** Copies the entry [name] of the archive to [target]; false when there is no such entry. */
    fun extract(uri: Uri, name: String, target: File): Boolean =
        entries(uri) { entry, zip -> if (entry == name) target.outputStream().use { zip.copyTo(it) } else null }.isNotEmpty()

    /**
     * [read] may read the entry's data from [zip] only while it is called, before the next entry
     * opens. A null result drops the entry. Every entry is scanned, even after a match.
     */
    private fun <T> entries(uri: Uri, read: (String, ZipInputStream) -> T?): List<T> =
        ZipInputStream(resolver.openInputStream(uri)!!.buffered()).use { zip ->
            generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.mapNotNull { read(it.name, zip) }.toList()
        }

    /**
     * Only the text after the last dot counts, in any case: "01.JPG" is a page. A name without a
     * dot is compared whole.
     */
    private fun isPage(name: String) = name.substringAfterLast('.').lowercase() in PAGE_TYPES

    private companion object {
        const val COMIC_INFO = "ComicInfo.xml"
        val PAGE_TYPES = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    }
}
