package app.gallatro.reader.data.source.local.db.query

import app.gallatro.reader.data.entity.ComicBookPage
import app.gallatro.reader.data.entity.ComicPageObject

/** A page with the objects found on it. */
data class PageWithObjects(@JvmField val page: ComicBookPage, @JvmField val objects: List<ComicPageObject>)
