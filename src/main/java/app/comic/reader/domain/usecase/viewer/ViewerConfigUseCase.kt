package app.comic.reader.domain.usecase.viewer

/** Keeps the viewer's settings. */
class ViewerConfigUseCase
