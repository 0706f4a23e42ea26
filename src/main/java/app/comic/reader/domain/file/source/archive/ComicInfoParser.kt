/*
 * Pulls a ComicInfo.xml stream into a metadata row and its page rows, with bookId and metadataId
 * left at 0 for the caller to fill in once the rows are inserted. It walks the start tags once.
 * Each Page element becomes a page row built from its attributes, and every other element directly
 * under the root, except Pages, has its trimmed text kept under its tag name. After the walk,
 * those texts are typed field by field into the metadata row.
 */
package app.comic.reader.domain.file.source.archive

import android.util.Xml
import app.gallatro.reader.data.entity.ComicRackMetadata
import app.gallatro.reader.data.entity.ComicRackPageMetadata
import app.gallatro.reader.data.source.local.db.query.MetadataWithPages
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

/** Reads a ComicInfo.xml (ComicRack's metadata) into a metadata row and its page rows, not yet tied to a book. */
object ComicInfoParser {
    fun parse(input: InputStream): MetadataWithPages {
        val parser = Xml.newPullParser().apply { setInput(input, null) }
        val values = mutableMapOf<String, String>()
        val pages = mutableListOf<ComicRackPageMetadata>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            fun attribute(name: String): String? = parser.getAttributeValue(null, name)
            when {
                // Page elements are caught at any depth. An attribute that is absent or not a
                // number leaves its field null instead of failing the page, e.g. ImageWidth="wide"
                // gives width null.
                parser.name == "Page" -> pages += ComicRackPageMetadata(
                    metadataId = 0, position = attribute("Image")?.toIntOrNull(), type = attribute("Type"),
                    size = attribute("ImageSize")?.toLongOrNull(), width = attribute("ImageWidth")?.toIntOrNull(),
                    height = attribute("ImageHeight")?.toIntOrNull(),
                )
                // Depth 2 is a direct child of the root element. nextText reads up to the end tag,
                // so a child holding nested elements makes it throw. A tag that appears twice
                // keeps the text of its last occurrence.
                parser.depth == 2 && parser.name != "Pages" -> values[parser.name] = parser.nextText().trim()
            }
        }
        // An element present with blank text counts the same as a missing one and gives null.
        fun text(name: String) = values[name]?.takeIf { it.isNotEmpty() }
        fun number(name: String) = text(name)?.toIntOrNull()
        // Any text starting with "Yes", case ignored, is true, e.g. "yes". "No" or any other text
        // is false, and a blank or missing element stays null.
        fun yes(name: String) = text(name)?.let { it.startsWith("Yes", ignoreCase = true) }
        val metadata = ComicRackMetadata(
            bookId = 0, title = text("Title"), series = text("Series"), summary = text("Summary"), number = number("Number"),
            count = number("Count"), volume = number("Volume"), pageCount = number("PageCount"), year = number("Year"),
            month = number("Month"), day = number("Day"), publisher = text("Publisher"), writer = text("Writer"),
            penciller = text("Penciller"), inker = text("Inker"), colorist = text("Colorist"), letterer = text("Letterer"),
            coverArtist = text("CoverArtist"), editor = text("Editor"), imprint = text("Imprint"), genre = text("Genre"),
            format = text("Format"), ageRating = text("AgeRating"), teams = text("Teams"), locations = text("Locations"),
            storyArc = text("StoryArc"), seriesGroup = text("SeriesGroup"), blackWhite = yes("BlackAndWhite"),
            manga = yes("Manga"), characters = text("Characters"), web = text("Web"), notes = text("Notes"),
            language = text("LanguageISO"),
        )
        return MetadataWithPages(metadata, pages)
    }
}
