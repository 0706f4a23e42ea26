/*
 * Sets up dependency injection once per process. onCreate starts Koin with the Android context and
 * four modules. Through getWorkManagerConfiguration, WorkManager then builds SyncWorker with a
 * SyncUseCase taken from that Koin context.
 */
package app.gallatro.reader

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.comic.reader.domain.sync.SyncUseCase
import app.di.modules.DiModules
import app.gallatro.reader.di.appModule
import app.gallatro.reader.work.worker.SyncWorker
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts Koin with the Android context and all of the app's modules; WorkManager's workers get their use cases from it. */
class ReaderApplication : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers the Application so definitions calling androidContext(scope) can find it.
            androidContext(this@ReaderApplication)
            modules(DiModules.dataModule, DiModules.qualifiedServicesModule, DiModules.presentationModule, appModule)
        }
    }

    override fun getWorkManagerConfiguration() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
        // A null result lets WorkManager fall back to its default reflection-based factory for
        // other worker classes. inject returns a Lazy, so SyncUseCase is resolved only when first
        // read.
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            if (workerClassName == SyncWorker::class.java.name) SyncWorker(appContext, workerParameters, inject<SyncUseCase>()) else null
    }).build()

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
