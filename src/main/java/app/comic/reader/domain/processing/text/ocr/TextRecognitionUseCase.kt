package app.comic.reader.domain.processing.text.ocr

/** Recognises the text on a page. */
class TextRecognitionUseCase
