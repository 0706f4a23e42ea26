package app.comic.reader.domain

/** The reader's settings, kept by PreferenceStore. */
interface ReaderSettings
