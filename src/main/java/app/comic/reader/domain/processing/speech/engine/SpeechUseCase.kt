package app.comic.reader.domain.processing.speech.engine

/** Reads the text of a page aloud. */
class SpeechUseCase
