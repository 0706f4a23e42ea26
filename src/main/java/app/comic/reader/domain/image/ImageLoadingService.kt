package app.comic.reader.domain.image

/** Loads images for one lifecycle. */
interface ImageLoadingService
