package app.comic.reader.domain.usecase.help

/** Shows the app's help. */
class HelpUseCase
