package app.image.events;

import android.view.View;

import i.a.n2.t;

/**
 * Forwards every system UI visibility change to the channel.
 */
public final class SystemUiVisibilityForwarder implements View.OnSystemUiVisibilityChangeListener {

	public final t<Integer> channel;

	public SystemUiVisibilityForwarder(t<? super Integer> channel) {
		this.channel = (t<Integer>) channel;
	}

	@Override
	public final void onSystemUiVisibilityChange(int visibility) {
		// The int is boxed to Integer on the way in.
		channel.p(visibility);
	}

}
