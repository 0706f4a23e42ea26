package app.comic.reader.domain.usecase

import android.graphics.BitmapFactory
import android.net.Uri
import app.comic.reader.domain.file.source.archive.ArchiveReader
import app.logic.entity.PageData
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/** Gives the pages of a comic, each copied out of its archive into [cacheDir], once it is seen to hold an image. */
class ComicPagesUseCase(
    private val archiveReader: ArchiveReader,
    private val cacheDir: File,
) {
    fun pageNames(uri: Uri): List<String> = archiveReader.pageNames(uri)

    fun page(bookId: Long, uri: Uri, position: Int, name: String): PageData {
        // One file per book and position: book 7, position 3, "p3.png" gives "7-3.png". Each call
        // copies the page again over the old file.
        val file = File(File(cacheDir, "pages").apply { mkdirs() }, "$bookId-$position.${name.substringAfterLast('.')}")
        if (!archiveReader.extract(uri, name, file)) throw FileNotFoundException("$name is not in $uri")
        // Decoding only the bounds reads the header without the pixels. A file it cannot read
        // leaves the width and height at -1.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("$name of $uri is no image")
        return PageData(position, name, file)
    }
}
