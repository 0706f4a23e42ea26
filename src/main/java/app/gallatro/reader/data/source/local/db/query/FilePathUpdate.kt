package app.gallatro.reader.data.source.local.db.query

import android.net.Uri

/** Sets path of the comic_book row with [id]. */
data class FilePathUpdate(@JvmField val id: Long, @JvmField val path: Uri)
