/*
 * Builds the label and value rows shown for a book's metadata. Its 32 fields, in a fixed order,
 * are paired position by position with the label string array, and rows whose field is null are
 * dropped.
 */
package app.comic.reader.domain.mapper

import android.content.Context
import app.gallatro.reader.R
import app.gallatro.reader.data.entity.ComicRackMetadata

/** Turns ComicRack metadata into name and value rows, one for each field that is set. */
class ComicsInfoMapper : (ComicRackMetadata, Context) -> List<Pair<String, String>> {
    override fun invoke(metadata: ComicRackMetadata, context: Context): List<Pair<String, String>> {
        val names = context.resources.getStringArray(R.array.comic_info_names)
        return with(metadata) {
            // The label array must list its labels in this same order. zip stops at the shorter
            // list. Numbers and flags appear through toString, e.g. manga true gives "true".
            listOf(
                title, series, summary, number, count, volume, pageCount, year, month, day, publisher, writer,
                penciller, inker, colorist, letterer, coverArtist, editor, imprint, genre, format, ageRating, teams,
                locations, storyArc, seriesGroup, blackWhite, manga, characters, web, notes, language,
            )
        }.zip(names).mapNotNull { (value, name) -> value?.let { name to it.toString() } }
    }
}
