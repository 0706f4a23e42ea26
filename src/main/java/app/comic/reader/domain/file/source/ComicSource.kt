package app.comic.reader.domain.file.source

/** Where the library's comic files come from. */
class ComicSource
