/*
 * Runs the library sync as a WorkManager coroutine job, creating the SyncUseCase lazily on first
 * access.
 */
package app.gallatro.reader.work.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.comic.reader.domain.sync.SyncUseCase

/**
 * Background task which runs the library sync
 */
class SyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val library: Lazy<SyncUseCase>
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        library.value.sync()

        // Reached only when sync returns without throwing.
        return Result.success()
    }
}
