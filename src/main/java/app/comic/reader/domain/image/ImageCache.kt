package app.comic.reader.domain.image

/** Caches decoded page images. */
class ImageCache
