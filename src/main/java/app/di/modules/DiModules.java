/*
 * Builds three Koin modules as static fields when the class initializes: data, qualified services
 * and presentation, each made by running one ModuleDeclaration on a new Module. ModuleDeclaration
 * and QualifierName each switch on an int index to choose what they produce, so one class covers
 * several declarations or names. Qualifiers keeps the four named qualifiers behind lazy values, so
 * the same object serves both when a mapper or the interpreter storage is registered here and when
 * another definition looks it up. Eager creation is off everywhere, so no single is built at load;
 * each is created on its first get, and a missing dependency fails only then.
 */
package app.di.modules;

import app.comic.reader.domain.ReaderSettings;
import app.comic.reader.domain.file.source.ComicSource;
import app.comic.reader.domain.file.source.archive.ArchiveReader;
import app.comic.reader.domain.image.ImageCache;
import app.comic.reader.domain.image.ImageLoadingService;
import app.comic.reader.domain.interpreter.InterpreterProvider;
import app.comic.reader.domain.interpreter.InterpreterStorage;
import app.comic.reader.domain.processing.ProcessingExecutor;
import app.comic.reader.domain.processing.speech.engine.SpeechUseCase;
import app.comic.reader.domain.processing.text.ocr.TextRecognitionUseCase;
import app.comic.reader.domain.sync.SyncStatusUseCase;
import app.comic.reader.domain.sync.SyncUseCase;
import app.comic.reader.domain.usecase.AddComicUseCase;
import app.comic.reader.domain.usecase.ComicDetailsUseCase;
import app.comic.reader.domain.usecase.ComicListUseCase;
import app.comic.reader.domain.usecase.ComicOpenUseCase;
import app.comic.reader.domain.usecase.ComicPagesUseCase;
import app.comic.reader.domain.usecase.ComicSearchUseCase;
import app.comic.reader.domain.usecase.ComicTagsUseCase;
import app.comic.reader.domain.usecase.DeleteComicUseCase;
import app.comic.reader.domain.usecase.PreferencesUseCase;
import app.comic.reader.domain.usecase.ReadProgressUseCase;
import app.comic.reader.domain.usecase.ReaderSettingsUseCase;
import app.comic.reader.domain.usecase.RenameComicUseCase;
import app.comic.reader.domain.usecase.ThumbnailUseCase;
import app.comic.reader.domain.usecase.help.HelpUseCase;
import app.comic.reader.domain.usecase.library.LibraryStatsUseCase;
import app.comic.reader.domain.usecase.library.LibrarySyncUseCase;
import app.comic.reader.domain.usecase.viewer.PageTurnUseCase;
import app.comic.reader.domain.usecase.viewer.ViewerConfigUseCase;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.TypeQualifier;

/**
 * Dependency injection modules.
 */
public final class DiModules {
    public static final DiModules INSTANCE = new DiModules();
    /**
     * module(false, false, ...) asks for no eager creation and no override, then runs
     * dataDeclaration, whose index 0 selects the interpreter, sync, settings, archive, image and
     * executor definitions. Because this runs in the static initializer, an exception thrown by
     * any declaration surfaces as an ExceptionInInitializerError on first use of DiModules.
     */
    public static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDeclaration.dataDeclaration);
    /**
     * Field order differs from index order: this module gets index 2, the use case singles,
     * because presentationDeclaration is passed, not because of its position.
     */
    public static final Module presentationModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDeclaration.presentationDeclaration);
    /**
     * Index 1 adds the three mapper factories, the only named-qualifier entries apart from the
     * interpreter storage.
     */
    public static final Module qualifiedServicesModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDeclaration.qualifiedServicesDeclaration);

    /**
     * Each field wraps a QualifierName in Kotlin's lazy, which runs it once on the first getValue,
     * synchronized by default, and then returns the cached qualifier on every later read.
     */
    public static final class Qualifiers {
        public static final Qualifiers INSTANCE = null;
        /**
         * listItemName has index 3, so the first getValue yields the MAPPER_COMICS_TO_LIST_ITEM
         * qualifier.
         */
        public static final Lazy comicsListItemQualifier = LazyKt.lazy(QualifierName.listItemName);
        public static final Lazy comicsInfoQualifier = LazyKt.lazy(QualifierName.infoName);
        public static final Lazy comicsDescriptionQualifier = LazyKt.lazy(QualifierName.descriptionName);
        /**
         * Backs the INTERPRETER_STORAGE name under which the data module registers
         * InterpreterStorage.
         */
        public static final Lazy interpreterStorageQualifier = LazyKt.lazy(QualifierName.storageName);

        /**
         * Creates the named qualifier selected by {@link #index}.
         */
        public static final class QualifierName extends Lambda implements Function0 {
            /**
             * Four shared instances, one per name; the index passed here picks the branch in
             * invoke.
             */
            public static final QualifierName storageName = new QualifierName(0);
            public static final QualifierName descriptionName = new QualifierName(1);
            public static final QualifierName infoName = new QualifierName(2);
            public static final QualifierName listItemName = new QualifierName(3);
            /**
             * Fixed at construction; only the values 0 to 3 map to a name.
             */
            public final int index;

            @Override
            public final Object invoke() {
                // The nested tests fall through from the outside in. For descriptionName, index 1:
                // the first test (not 0) passes, the second (not 1) fails, and the branch returns
                // the MAPPER_COMICS_TO_DESCRIPTION qualifier.
                int index = this.index;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index outside 0 to 3 reaches throw null, which throws a
                                // NullPointerException instead of returning a qualifier.
                                throw null;
                            }
                            // named wraps the string in a qualifier that Koin compares by its
                            // string value when matching a lookup to a definition.
                            return QualifierKt.named("MAPPER_COMICS_TO_LIST_ITEM");
                        }
                        return QualifierKt.named("MAPPER_COMICS_TO_INFO");
                    }
                    return QualifierKt.named("MAPPER_COMICS_TO_DESCRIPTION");
                }
                return QualifierKt.named("INTERPRETER_STORAGE");
            }

            public QualifierName(int index) {
                // Arity 0, since lazy calls its initializer with no arguments.
                super(0);
                this.index = index;
            }
        }
    }

    /**
     * Declares the definitions of the module selected by {@link #index}.
     */
    public static final class ModuleDeclaration extends Lambda implements Function1 {
        /**
         * Index 0 reaches the last branch of invoke, index 1 the middle one and index 2 the first,
         * since each if only moves inward when the index differs.
         */
        public static final ModuleDeclaration dataDeclaration = new ModuleDeclaration(0);
        public static final ModuleDeclaration qualifiedServicesDeclaration = new ModuleDeclaration(1);
        public static final ModuleDeclaration presentationDeclaration = new ModuleDeclaration(2);
        public final int index;

        @Override
        public final Object invoke(Object o) {
            // Only the three mappers and ImageLoadingService use Factory; every other definition
            // in the three branches uses Single.
            Kind factoryKind = Kind.Factory;
            Kind singleKind = Kind.Single;
            int index = this.index;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index outside 0 to 2 ends here with a NullPointerException from
                        // throw null.
                        throw null;
                    }
                    Module module = (Module) o;
                    ComicListUseCaseDefinition comicListDefinition = ComicListUseCaseDefinition.INSTANCE;
                    // Passing false for both flags leaves the module's own settings in force,
                    // which DiModules sets to no eager creation and no override; every definition
                    // in this class gets its options this same way.
                    Options comicListOptions = module.makeOptions(false, false);
                    // getRootScope() returns the root scope's qualifier, so these are global
                    // definitions rather than ones tied to a named scope.
                    Qualifier comicListScope = module.getRootScope();
                    // EmptyList means no secondary types: each bean is found only under the type
                    // given, for example ComicListUseCase, and not under its implementing class.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Each definition gets its own, empty Properties as the last argument.
                    BeanDefinition comicListBean = new BeanDefinition<>(comicListScope, Reflection.getOrCreateKotlinClass(ComicListUseCase.class), null, comicListDefinition, singleKind, emptyList, comicListOptions, new Properties());
                    // addDefinition puts the bean into the module's set; with override off, a
                    // second bean with the same type, qualifier and scope is rejected. For
                    // example, registering ComicListUseCase twice at the root scope with no
                    // qualifier would throw while this declaration runs, so each use case type may
                    // appear only once.
                    ModuleKt.addDefinition(module.getDefinitions(), comicListBean);
                    // Each block below repeats the same steps (definition instance, options, root
                    // scope, BeanDefinition, addDefinition) for one use case interface, always as
                    // an unqualified single.
                    LibrarySyncUseCaseDefinition librarySyncDefinition = LibrarySyncUseCaseDefinition.INSTANCE;
                    Options librarySyncOptions = module.makeOptions(false, false);
                    Qualifier librarySyncScope = module.getRootScope();
                    BeanDefinition librarySyncBean = new BeanDefinition<>(librarySyncScope, Reflection.getOrCreateKotlinClass(LibrarySyncUseCase.class), null, librarySyncDefinition, singleKind, emptyList, librarySyncOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), librarySyncBean);
                    AddComicUseCaseDefinition addComicDefinition = AddComicUseCaseDefinition.INSTANCE;
                    Options addComicOptions = module.makeOptions(false, false);
                    Qualifier addComicScope = module.getRootScope();
                    BeanDefinition addComicBean = new BeanDefinition<>(addComicScope, Reflection.getOrCreateKotlinClass(AddComicUseCase.class), null, addComicDefinition, singleKind, emptyList, addComicOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), addComicBean);
                    DeleteComicUseCaseDefinition deleteComicDefinition = DeleteComicUseCaseDefinition.INSTANCE;
                    Options deleteComicOptions = module.makeOptions(false, false);
                    Qualifier deleteComicScope = module.getRootScope();
                    BeanDefinition deleteComicBean = new BeanDefinition<>(deleteComicScope, Reflection.getOrCreateKotlinClass(DeleteComicUseCase.class), null, deleteComicDefinition, singleKind, emptyList, deleteComicOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), deleteComicBean);
                    LibraryStatsUseCaseDefinition libraryStatsDefinition = LibraryStatsUseCaseDefinition.INSTANCE;
                    Options libraryStatsOptions = module.makeOptions(false, false);
                    Qualifier libraryStatsScope = module.getRootScope();
                    BeanDefinition libraryStatsBean = new BeanDefinition<>(libraryStatsScope, Reflection.getOrCreateKotlinClass(LibraryStatsUseCase.class), null, libraryStatsDefinition, singleKind, emptyList, libraryStatsOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), libraryStatsBean);
                    ComicSearchUseCaseDefinition comicSearchDefinition = ComicSearchUseCaseDefinition.INSTANCE;
                    Options comicSearchOptions = module.makeOptions(false, false);
                    Qualifier comicSearchScope = module.getRootScope();
                    BeanDefinition comicSearchBean = new BeanDefinition<>(comicSearchScope, Reflection.getOrCreateKotlinClass(ComicSearchUseCase.class), null, comicSearchDefinition, singleKind, emptyList, comicSearchOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), comicSearchBean);
                    ComicTagsUseCaseDefinition comicTagsDefinition = ComicTagsUseCaseDefinition.INSTANCE;
                    Options comicTagsOptions = module.makeOptions(false, false);
                    Qualifier comicTagsScope = module.getRootScope();
                    BeanDefinition comicTagsBean = new BeanDefinition<>(comicTagsScope, Reflection.getOrCreateKotlinClass(ComicTagsUseCase.class), null, comicTagsDefinition, singleKind, emptyList, comicTagsOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), comicTagsBean);
                    ComicOpenUseCaseDefinition comicOpenDefinition = ComicOpenUseCaseDefinition.INSTANCE;
                    Options comicOpenOptions = module.makeOptions(false, false);
                    Qualifier comicOpenScope = module.getRootScope();
                    BeanDefinition comicOpenBean = new BeanDefinition<>(comicOpenScope, Reflection.getOrCreateKotlinClass(ComicOpenUseCase.class), null, comicOpenDefinition, singleKind, emptyList, comicOpenOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), comicOpenBean);
                    ReadProgressUseCaseDefinition readProgressDefinition = ReadProgressUseCaseDefinition.INSTANCE;
                    Options readProgressOptions = module.makeOptions(false, false);
                    Qualifier readProgressScope = module.getRootScope();
                    BeanDefinition readProgressBean = new BeanDefinition<>(readProgressScope, Reflection.getOrCreateKotlinClass(ReadProgressUseCase.class), null, readProgressDefinition, singleKind, emptyList, readProgressOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), readProgressBean);
                    RenameComicUseCaseDefinition renameComicDefinition = RenameComicUseCaseDefinition.INSTANCE;
                    Options renameComicOptions = module.makeOptions(false, false);
                    Qualifier renameComicScope = module.getRootScope();
                    BeanDefinition renameComicBean = new BeanDefinition<>(renameComicScope, Reflection.getOrCreateKotlinClass(RenameComicUseCase.class), null, renameComicDefinition, singleKind, emptyList, renameComicOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), renameComicBean);
                    ViewerConfigUseCaseDefinition viewerConfigDefinition = ViewerConfigUseCaseDefinition.INSTANCE;
                    Options viewerConfigOptions = module.makeOptions(false, false);
                    Qualifier viewerConfigScope = module.getRootScope();
                    BeanDefinition viewerConfigBean = new BeanDefinition<>(viewerConfigScope, Reflection.getOrCreateKotlinClass(ViewerConfigUseCase.class), null, viewerConfigDefinition, singleKind, emptyList, viewerConfigOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), viewerConfigBean);
                    PageTurnUseCaseDefinition pageTurnDefinition = PageTurnUseCaseDefinition.INSTANCE;
                    Options pageTurnOptions = module.makeOptions(false, false);
                    Qualifier pageTurnScope = module.getRootScope();
                    BeanDefinition pageTurnBean = new BeanDefinition<>(pageTurnScope, Reflection.getOrCreateKotlinClass(PageTurnUseCase.class), null, pageTurnDefinition, singleKind, emptyList, pageTurnOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), pageTurnBean);
                    // ComicDetailsUseCase is built by ComicDetailsUseCaseDefinition. That definition needs
                    // the info and description mappers from the qualified services module and the sync use
                    // cases from the data module, so all three modules must be loaded together.
                    ComicDetailsUseCaseDefinition comicDetailsDefinition = ComicDetailsUseCaseDefinition.INSTANCE;
                    Options comicDetailsOptions = module.makeOptions(false, false);
                    Qualifier comicDetailsScope = module.getRootScope();
                    BeanDefinition comicDetailsBean = new BeanDefinition<>(comicDetailsScope, Reflection.getOrCreateKotlinClass(ComicDetailsUseCase.class), null, comicDetailsDefinition, singleKind, emptyList, comicDetailsOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), comicDetailsBean);
                    // ReaderSettingsUseCaseDefinition resolves ReaderSettings, which the data
                    // module registers as a single, so this use case works on the same settings
                    // object as any other definition that gets ReaderSettings.
                    ReaderSettingsUseCaseDefinition readerSettingsDefinition = ReaderSettingsUseCaseDefinition.INSTANCE;
                    Options readerSettingsOptions = module.makeOptions(false, false);
                    Qualifier readerSettingsScope = module.getRootScope();
                    BeanDefinition readerSettingsBean = new BeanDefinition<>(readerSettingsScope, Reflection.getOrCreateKotlinClass(ReaderSettingsUseCase.class), null, readerSettingsDefinition, singleKind, emptyList, readerSettingsOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), readerSettingsBean);
                    PreferencesUseCaseDefinition preferencesDefinition = PreferencesUseCaseDefinition.INSTANCE;
                    Options preferencesOptions = module.makeOptions(false, false);
                    Qualifier preferencesScope = module.getRootScope();
                    BeanDefinition preferencesBean = new BeanDefinition<>(preferencesScope, Reflection.getOrCreateKotlinClass(PreferencesUseCase.class), null, preferencesDefinition, singleKind, emptyList, preferencesOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), preferencesBean);
                    ComicPagesUseCaseDefinition comicPagesDefinition = ComicPagesUseCaseDefinition.INSTANCE;
                    Options comicPagesOptions = module.makeOptions(false, false);
                    Qualifier comicPagesScope = module.getRootScope();
                    BeanDefinition comicPagesBean = new BeanDefinition<>(comicPagesScope, Reflection.getOrCreateKotlinClass(ComicPagesUseCase.class), null, comicPagesDefinition, singleKind, emptyList, comicPagesOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), comicPagesBean);
                    HelpUseCaseDefinition helpDefinition = HelpUseCaseDefinition.INSTANCE;
                    Options helpOptions = module.makeOptions(false, false);
                    Qualifier helpScope = module.getRootScope();
                    BeanDefinition helpBean = new BeanDefinition<>(helpScope, Reflection.getOrCreateKotlinClass(HelpUseCase.class), null, helpDefinition, singleKind, emptyList, helpOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), helpBean);
                    ThumbnailUseCaseDefinition thumbnailDefinition = ThumbnailUseCaseDefinition.INSTANCE;
                    Options thumbnailOptions = module.makeOptions(false, false);
                    Qualifier thumbnailScope = module.getRootScope();
                    BeanDefinition thumbnailBean = new BeanDefinition<>(thumbnailScope, Reflection.getOrCreateKotlinClass(ThumbnailUseCase.class), null, thumbnailDefinition, singleKind, emptyList, thumbnailOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), thumbnailBean);
                    TextRecognitionUseCaseDefinition textRecognitionDefinition = TextRecognitionUseCaseDefinition.INSTANCE;
                    Options textRecognitionOptions = module.makeOptions(false, false);
                    Qualifier textRecognitionScope = module.getRootScope();
                    BeanDefinition textRecognitionBean = new BeanDefinition<>(textRecognitionScope, Reflection.getOrCreateKotlinClass(TextRecognitionUseCase.class), null, textRecognitionDefinition, singleKind, emptyList, textRecognitionOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), textRecognitionBean);
                    SpeechUseCaseDefinition speechDefinition = SpeechUseCaseDefinition.INSTANCE;
                    Options speechOptions = module.makeOptions(false, false);
                    Qualifier speechScope = module.getRootScope();
                    BeanDefinition speechBean = new BeanDefinition<>(speechScope, Reflection.getOrCreateKotlinClass(SpeechUseCase.class), null, speechDefinition, singleKind, emptyList, speechOptions, new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), speechBean);
                    // The presentation branch has now added twenty unqualified singles, one per
                    // use case interface; the result is Unit, as the declaration type requires.
                    return Unit.INSTANCE;
                }
                // Index 1: three mapper factories, each registered under a bare function type and
                // told apart only by its named qualifier.
                Module module = (Module) o;
                // The first getValue builds the qualifier; lookups that go through Qualifiers
                // later receive this same object.
                Qualifier listItemQualifier = (Qualifier) Qualifiers.comicsListItemQualifier.getValue();
                ComicsListItemMapperDefinition listItemDefinition = ComicsListItemMapperDefinition.INSTANCE;
                Options listItemOptions = module.makeOptions(false, false);
                Qualifier listItemScope = module.getRootScope();
                EmptyList emptyList = EmptyList.INSTANCE;
                // Registered as Function3, so a lookup needs Function3 together with this
                // qualifier; as a Factory, each get runs ComicsListItemMapperDefinition again and
                // returns a new mapper.
                BeanDefinition listItemBean = new BeanDefinition<>(listItemScope, Reflection.getOrCreateKotlinClass(Function3.class), listItemQualifier, listItemDefinition, factoryKind, emptyList, listItemOptions, new Properties());
                ModuleKt.addDefinition(module.getDefinitions(), listItemBean);
                Qualifier infoQualifier = (Qualifier) Qualifiers.comicsInfoQualifier.getValue();
                ComicsInfoMapperDefinition infoDefinition = ComicsInfoMapperDefinition.INSTANCE;
                Options infoOptions = module.makeOptions(false, false);
                Qualifier infoScope = module.getRootScope();
                // Info and description are both Function2 at the root scope, so only their
                // qualifiers make the two beans unequal; with a shared qualifier, addDefinition
                // would reject the second one as an override.
                BeanDefinition infoBean = new BeanDefinition<>(infoScope, Reflection.getOrCreateKotlinClass(Function2.class), infoQualifier, infoDefinition, factoryKind, emptyList, infoOptions, new Properties());
                ModuleKt.addDefinition(module.getDefinitions(), infoBean);
                Qualifier descriptionQualifier = (Qualifier) Qualifiers.comicsDescriptionQualifier.getValue();
                ComicsDescriptionMapperDefinition descriptionDefinition = ComicsDescriptionMapperDefinition.INSTANCE;
                Options descriptionOptions = module.makeOptions(false, false);
                Qualifier descriptionScope = module.getRootScope();
                BeanDefinition descriptionBean = new BeanDefinition<>(descriptionScope, Reflection.getOrCreateKotlinClass(Function2.class), descriptionQualifier, descriptionDefinition, factoryKind, emptyList, descriptionOptions, new Properties());
                ModuleKt.addDefinition(module.getDefinitions(), descriptionBean);
                return Unit.INSTANCE;
            }
            // Index 0, the data module: interpreter storage and provider, sync, reader settings,
            // archive and comic source, image cache, loader and memory cache, image loading
            // service and the processing executor.
            Module module = (Module) o;
            Qualifier storageQualifier = (Qualifier) Qualifiers.interpreterStorageQualifier.getValue();
            InterpreterStorageDefinition storageDefinition = InterpreterStorageDefinition.INSTANCE;
            Options storageOptions = module.makeOptions(false, false);
            Qualifier storageScope = module.getRootScope();
            EmptyList emptyList = EmptyList.INSTANCE;
            // Registered under INTERPRETER_STORAGE, so an unqualified get for InterpreterStorage
            // does not match; callers pass Qualifiers.interpreterStorageQualifier.
            BeanDefinition storageBean = new BeanDefinition<>(storageScope, Reflection.getOrCreateKotlinClass(InterpreterStorage.class), storageQualifier, storageDefinition, singleKind, emptyList, storageOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), storageBean);
            InterpreterProviderDefinition interpreterDefinition = InterpreterProviderDefinition.INSTANCE;
            Options interpreterOptions = module.makeOptions(false, false);
            Qualifier interpreterScope = module.getRootScope();
            // InterpreterProvider is unqualified; in this branch only the storage carries a name.
            BeanDefinition interpreterBean = new BeanDefinition<>(interpreterScope, Reflection.getOrCreateKotlinClass(InterpreterProvider.class), null, interpreterDefinition, singleKind, emptyList, interpreterOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), interpreterBean);
            SyncUseCaseDefinition syncDefinition = SyncUseCaseDefinition.INSTANCE;
            Options syncOptions = module.makeOptions(false, false);
            Qualifier syncScope = module.getRootScope();
            // SyncUseCase and SyncStatusUseCase are singles, so ComicDetailsUseCaseImpl and any
            // other definition that resolves them receive the same instance.
            BeanDefinition syncBean = new BeanDefinition<>(syncScope, Reflection.getOrCreateKotlinClass(SyncUseCase.class), null, syncDefinition, singleKind, emptyList, syncOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), syncBean);
            SyncStatusUseCaseDefinition syncStatusDefinition = SyncStatusUseCaseDefinition.INSTANCE;
            Options syncStatusOptions = module.makeOptions(false, false);
            Qualifier syncStatusScope = module.getRootScope();
            BeanDefinition syncStatusBean = new BeanDefinition<>(syncStatusScope, Reflection.getOrCreateKotlinClass(SyncStatusUseCase.class), null, syncStatusDefinition, singleKind, emptyList, syncStatusOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), syncStatusBean);
            ReaderSettingsDefinition settingsDefinition = ReaderSettingsDefinition.INSTANCE;
            Options settingsOptions = module.makeOptions(false, false);
            Qualifier settingsScope = module.getRootScope();
            BeanDefinition settingsBean = new BeanDefinition<>(settingsScope, Reflection.getOrCreateKotlinClass(ReaderSettings.class), null, settingsDefinition, singleKind, emptyList, settingsOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), settingsBean);
            ArchiveReaderDefinition archiveDefinition = ArchiveReaderDefinition.INSTANCE;
            Options archiveOptions = module.makeOptions(false, false);
            Qualifier archiveScope = module.getRootScope();
            BeanDefinition archiveBean = new BeanDefinition<>(archiveScope, Reflection.getOrCreateKotlinClass(ArchiveReader.class), null, archiveDefinition, singleKind, emptyList, archiveOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), archiveBean);
            ComicSourceDefinition sourceDefinition = ComicSourceDefinition.INSTANCE;
            Options sourceOptions = module.makeOptions(false, false);
            Qualifier sourceScope = module.getRootScope();
            BeanDefinition sourceBean = new BeanDefinition<>(sourceScope, Reflection.getOrCreateKotlinClass(ComicSource.class), null, sourceDefinition, singleKind, emptyList, sourceOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), sourceBean);
            ImageCacheDefinition imageCacheDefinition = ImageCacheDefinition.INSTANCE;
            Options imageCacheOptions = module.makeOptions(false, false);
            Qualifier imageCacheScope = module.getRootScope();
            BeanDefinition imageCacheBean = new BeanDefinition<>(imageCacheScope, Reflection.getOrCreateKotlinClass(ImageCache.class), null, imageCacheDefinition, singleKind, emptyList, imageCacheOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), imageCacheBean);
            ImageLoaderDefinition imageLoaderDefinition = ImageLoaderDefinition.INSTANCE;
            Options imageLoaderOptions = module.makeOptions(false, false);
            Qualifier imageLoaderScope = module.getRootScope();
            // ImageLoadingServiceDefinition and MemoryCacheDefinition both resolve this single, so
            // they work through one loader.
            BeanDefinition imageLoaderBean = new BeanDefinition<>(imageLoaderScope, Reflection.getOrCreateKotlinClass(ImageLoader.class), null, imageLoaderDefinition, singleKind, emptyList, imageLoaderOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), imageLoaderBean);
            MemoryCacheDefinition serviceDefinition = MemoryCacheDefinition.INSTANCE;
            Options serviceOptions = module.makeOptions(false, false);
            Qualifier serviceScope = module.getRootScope();
            // MemoryCacheDefinition derives this single from the ImageLoader single above by calling its
            // getMemoryCache() method. The ImageLoader definition must therefore stay resolvable.
            BeanDefinition serviceBean = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(MemoryCache.class), null, serviceDefinition, singleKind, emptyList, serviceOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), serviceBean);
            // The qualifier is built from the type's own class, so a get for ImageLoadingService
            // must pass an equal TypeQualifier, or this definition is not matched.
            TypeQualifier loadingQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ImageLoadingService.class));
            ImageLoadingServiceDefinition loadingDefinition = ImageLoadingServiceDefinition.INSTANCE;
            Options loadingOptions = module.makeOptions(false, false);
            Qualifier loadingScope = module.getRootScope();
            // This is a Factory because each instance takes a caller-supplied parameter.
            // ImageLoadingServiceDefinition reads that parameter from position 0, so it must be passed on
            // every get.
            BeanDefinition loadingBean = new BeanDefinition<>(loadingScope, Reflection.getOrCreateKotlinClass(ImageLoadingService.class), loadingQualifier, loadingDefinition, factoryKind, emptyList, loadingOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), loadingBean);
            ProcessingExecutorDefinition executorDefinition = ProcessingExecutorDefinition.INSTANCE;
            Options executorOptions = module.makeOptions(false, false);
            Qualifier executorScope = module.getRootScope();
            // ProcessingExecutorDefinition takes the default dispatcher from DispatcherSet when
            // this single is first created and passes it to the executor's constructor.
            BeanDefinition executorBean = new BeanDefinition<>(executorScope, Reflection.getOrCreateKotlinClass(ProcessingExecutor.class), null, executorDefinition, singleKind, emptyList, executorOptions, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), executorBean);
            // The data branch has added twelve definitions: eleven singles and the one
            // ImageLoadingService factory.
            return Unit.INSTANCE;
        }

        public ModuleDeclaration(int index) {
            // Arity 1 matches the single Module argument the module builder passes.
            super(1);
            this.index = index;
        }
    }
}
