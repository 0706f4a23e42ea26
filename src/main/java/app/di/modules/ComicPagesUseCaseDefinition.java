/*
 * Builds a ComicPagesUseCase from the ArchiveReader binding and the app's cache directory, both
 * taken from the Scope Koin passes as the first argument.
 */
package app.di.modules;

import app.comic.reader.domain.file.source.archive.ArchiveReader;
import app.comic.reader.domain.usecase.ComicPagesUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicPagesUseCase single.
 */
public final class ComicPagesUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicPagesUseCaseDefinition INSTANCE = new ComicPagesUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // getCacheDir is app-private storage the system may clear when space runs low, so files
        // written there can vanish between runs.
        return new ComicPagesUseCase((ArchiveReader) scope.get(Reflection.getOrCreateKotlinClass(ArchiveReader.class), null, null), ModuleExtKt.androidContext(scope).getCacheDir());
    }

    public ComicPagesUseCaseDefinition() {
        super(2);
    }
}
