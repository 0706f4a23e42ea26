package g.c.a.a.b;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shrunk name of the Koin and Kotlin calls that DiModules and its definitions make: Z1 org.koin.dsl
 * module, N1 kotlin lazy, a2 Koin named, p Module's addDefinition, r koin-android androidContext.
 */
public final class b_2 {
    private b_2() {
    }

    /** The mask is the one of Kotlin's default arguments; both flags are passed as they are. */
    public static Module Z1(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration, int mask) {
        return org.koin.dsl.ModuleKt.module(createdAtStart, override, declaration);
    }

    public static <T> Lazy<T> N1(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Qualifier a2(String name) {
        return QualifierKt.named(name);
    }

    public static void p(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        org.koin.core.module.ModuleKt.addDefinition(definitions, definition);
    }

    public static Context r(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
