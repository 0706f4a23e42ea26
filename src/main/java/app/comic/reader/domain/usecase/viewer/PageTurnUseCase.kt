package app.comic.reader.domain.usecase.viewer

/** Turns the viewer's pages. */
class PageTurnUseCase
