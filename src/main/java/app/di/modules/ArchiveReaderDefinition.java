/*
 * Builds an ArchiveReader around the ContentResolver of the Android context that Koin was started
 * with. That context is read from the Scope, which Koin passes as the first argument.
 */
package app.di.modules;

import app.comic.reader.domain.file.source.archive.ArchiveReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Creates the ArchiveReader single.
 */
public final class ArchiveReaderDefinition extends Lambda implements Function2 {
    public static final ArchiveReaderDefinition INSTANCE = new ArchiveReaderDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // androidContext fails if Koin was started without one; ReaderApplication registers it in
        // startKoin.
        return new ArchiveReader(ModuleExtKt.androidContext(scope).getContentResolver());
    }

    public ArchiveReaderDefinition() {
        super(2);
    }
}
