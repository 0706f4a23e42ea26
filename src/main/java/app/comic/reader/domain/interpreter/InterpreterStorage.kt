package app.comic.reader.domain.interpreter

/** Keeps the model files of the page interpreters. */
class InterpreterStorage
