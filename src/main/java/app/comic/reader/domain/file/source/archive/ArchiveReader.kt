package app.comic.reader.domain.file.source.archive

/** Reads the entries of a comic archive. */
class ArchiveReader
