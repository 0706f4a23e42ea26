package app.gallatro.reader.data.source.local.db.converter

import android.net.Uri

/** File Uris are stored as their strings. */
object UriConverter {
    /**
     * Null passes through in both directions, so a nullable Uri column stays NULL.
     */
    @JvmStatic
    fun fromUri(uri: Uri?): String? = uri?.toString()

    @JvmStatic
    fun toUri(value: String?): Uri? = value?.let(Uri::parse)
}
