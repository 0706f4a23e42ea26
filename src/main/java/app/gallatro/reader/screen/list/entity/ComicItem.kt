package app.gallatro.reader.screen.list.entity

/** One book as the comics list shows it. */
data class ComicItem(val id: Long, val title: String, val marked: Boolean, val position: Int)
