package app.gallatro.reader

import android.app.Application
import app.di.modules.DiModules
import app.gallatro.reader.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts Koin with the Android context and all of the app's modules. */
class ReaderApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ReaderApplication)
            modules(DiModules.dataModule, DiModules.qualifiedServicesModule, DiModules.presentationModule, appModule)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
