package app.comic.reader.domain.processing

import kotlinx.coroutines.CoroutineDispatcher

/** Runs page processing on its dispatcher. */
class ProcessingExecutor(private val dispatcher: CoroutineDispatcher)
