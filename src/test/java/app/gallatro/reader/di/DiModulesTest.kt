/*
 * Checks the app's Koin graph, taken from GlobalContext as the application started it rather than
 * started by the test. Reflection reads private fields to show which instance each object was
 * given, and the suppressions allow access to Koin's internal definition list. One test resolves
 * every definition. One checks that the mappers are found by qualifier and are new on each get.
 * One checks that the qualified and parameterised definitions fail without their qualifier or
 * parameter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gallatro.reader.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.comic.reader.domain.image.ImageLoadingService
import app.comic.reader.domain.interpreter.InterpreterProvider
import app.comic.reader.domain.interpreter.InterpreterStorage
import app.comic.reader.domain.mapper.ComicsDescriptionMapper
import app.comic.reader.domain.mapper.ComicsInfoMapper
import app.comic.reader.domain.mapper.ComicsListItemMapper
import app.comic.reader.domain.processing.ProcessingExecutor
import app.comic.reader.domain.usecase.ComicDetailsUseCase
import app.comic.reader.domain.usecase.PreferencesUseCase
import app.comic.reader.domain.usecase.ReaderSettingsUseCase
import app.di.modules.DiModules
import app.dispatchers.DispatcherSet
import coil.ImageLoader
import coil.memory.MemoryCache
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class DiModulesTest {
    private val koin = GlobalContext.get()

    /**
     * getDeclaredField sees only the class's own fields and throws if there is no field of that
     * name, so a renamed field fails the test.
     */
    private fun field(instance: Any, name: String): Any? =
        instance.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(instance)

    @Test
    fun everyDefinitionOfTheStartedAppResolves() {
        for (module in listOf(DiModules.dataModule, DiModules.qualifiedServicesModule, DiModules.presentationModule)) {
            for (definition in module.definitions) {
                // ImageLoadingService needs both a qualifier and a lifecycle parameter, so a plain
                // get here would fail; the last test covers it.
                if (definition.primaryType == ImageLoadingService::class) continue
                // The primary type is cast to KClass<Any> so that one generic get can resolve each
                // type with its own qualifier.
                @Suppress("UNCHECKED_CAST")
                koin.get(definition.primaryType as KClass<Any>, definition.qualifier)
            }
        }
        val details = koin.get<ComicDetailsUseCase>()
        assertTrue(field(details, "descriptionMapper") is ComicsDescriptionMapper)
        assertTrue(field(details, "infoMapper") is ComicsInfoMapper)
        // Getting the same instance twice shows that ComicDetailsUseCase is a single.
        assertSame(details, koin.get<ComicDetailsUseCase>())
        // The MemoryCache definition gives the image loader's own cache, not a second one.
        assertSame(koin.get<ImageLoader>().memoryCache, koin.get<MemoryCache>())
        assertEquals(Dispatchers.Default, field(koin.get<ProcessingExecutor>(), "dispatcher"))
        assertSame(koin.get<app.comic.reader.data.source.prefs.PreferenceStore>(), field(koin.get<ReaderSettingsUseCase>(), "settings"))
        assertSame(koin.get<app.comic.reader.data.source.prefs.PreferenceStore>(), field(koin.get<PreferencesUseCase>(), "store"))
        assertSame(koin.get<InterpreterStorage>(DiModules.Qualifiers.interpreterStorageQualifier.value as Qualifier), field(koin.get<InterpreterProvider>(), "storage"))
        assertSame(Dispatchers.IO, koin.get<DispatcherSet>().ioDispatcher)
    }

    @Test
    fun mappersAreFactoriesToldApartByTheirQualifiers() {
        val qualifier = { lazy: Lazy<*> -> lazy.value as Qualifier }
        val info = koin.get<Function2<*, *, *>>(qualifier(DiModules.Qualifiers.comicsInfoQualifier))
        assertTrue(info is ComicsInfoMapper)
        assertTrue(koin.get<Function2<*, *, *>>(qualifier(DiModules.Qualifiers.comicsDescriptionQualifier)) is ComicsDescriptionMapper)
        assertTrue(koin.get<Function3<*, *, *, *>>(qualifier(DiModules.Qualifiers.comicsListItemQualifier)) is ComicsListItemMapper)
        // A second get gives a different object, so the mappers are factories.
        assertNotSame(info, koin.get<Function2<*, *, *>>(qualifier(DiModules.Qualifiers.comicsInfoQualifier)))
    }

    @Test
    fun qualifiedAndParameterisedDefinitionsNeedTheirQualifierAndParameter() {
        // Without its qualifier, InterpreterStorage has no definition.
        assertTrue(runCatching { koin.get<InterpreterStorage>() }.exceptionOrNull() is NoBeanDefFoundException)

        // A registry built without main-thread checks, used only as the parameter. Its owner
        // throws if asked for its lifecycle, so the test relies on nothing asking.
        val lifecycle = LifecycleRegistry.createUnsafe(object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle = throw UnsupportedOperationException()
        })
        val loading = TypeQualifier(ImageLoadingService::class)
        val service = koin.get<ImageLoadingService>(loading) { parametersOf(lifecycle) }
        assertSame(lifecycle, field(service, "lifecycle"))
        // Each get with the parameter builds a new service that holds the given lifecycle.
        assertNotSame(service, koin.get<ImageLoadingService>(loading) { parametersOf(lifecycle) })
        // With the qualifier but without the parameter, resolution fails.
        assertTrue(runCatching { koin.get<ImageLoadingService>(loading) }.isFailure)
        assertTrue(runCatching { koin.get<ImageLoadingService>() }.exceptionOrNull() is NoBeanDefFoundException)
    }
}
