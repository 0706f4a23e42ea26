/*
 * Singleton Kotlin predicate that returns true only when its argument is a RecyclerView; a null
 * argument yields false, as with any instanceof test.
 */
package app.image.events;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether the given object is a RecyclerView.
 */
public final class RecyclerViewPredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {

	public static final RecyclerViewPredicate INSTANCE = new RecyclerViewPredicate();

	@Override
	public Boolean invoke(Object it) {
		return it instanceof RecyclerView;
	}

	public RecyclerViewPredicate() {
		super(1);
	}

}
