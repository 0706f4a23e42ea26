/*
 * Singleton Kotlin function that takes an AnimationBuilder and returns Unit without touching it,
 * for places that need a configuration callback but none is wanted.
 */
package app.image.events;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.AnimationBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the animation builder unchanged.
 */
public final class NoOpAnimationConfigurer extends Lambda<Unit> implements Function1<AnimationBuilder, Unit> {

	public static final NoOpAnimationConfigurer INSTANCE = new NoOpAnimationConfigurer();

	@Override
	public Unit invoke(AnimationBuilder animationBuilder) {
		return Unit.INSTANCE;
	}

	public NoOpAnimationConfigurer() {
		// Arity 1 matches Function1's single-argument invoke.
		super(1);
	}

}
