/*
 * Supplies a shared default callback that accepts any object and returns Unit with no side
 * effects.
 */
package app.viewbinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Do nothing. Call nothing
 */
public final class NoOpBindingCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * A single instance can serve all callers, because the callback keeps no state.
     */
    public static final NoOpBindingCallback instance = new NoOpBindingCallback();

    public NoOpBindingCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        return Unit.INSTANCE;
    }
}
