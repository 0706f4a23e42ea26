package app.comic.reader.domain.interpreter

/** Gives the page interpreters, from the models in its storage. */
class InterpreterProvider(private val storage: InterpreterStorage)
