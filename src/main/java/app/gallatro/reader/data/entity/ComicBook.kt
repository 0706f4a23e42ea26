package app.gallatro.reader.data.entity

import android.net.Uri
import java.time.Instant

/** A row of comic_book: one comic file, found again by its path or by its content (hash and size). */
class ComicBook(
    @JvmField val id: Long = 0,
    @JvmField val filePath: Uri,
    @JvmField val fileSize: Long,
    @JvmField val fileHash: ByteArray,
    @JvmField val displayName: String,
    @JvmField val coverPosition: Long = 0,
    @JvmField val direction: Int = 0,
    @JvmField val actionTime: Instant = Instant.now(),
    @JvmField val readPosition: Long = 0,
)
