package app.image.events;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import i.a.n2.t;
import i.a.n2.z;

/**
 * Sends every window insets update to the channel and returns the insets unchanged.
 */
public final class WindowInsetsForwarder implements OnApplyWindowInsetsListener {

	public final t<WindowInsetsCompat> channel;

	public WindowInsetsForwarder(t<? super WindowInsetsCompat> channel) {
		// The cast is unchecked; only WindowInsetsCompat values are ever sent through it.
		this.channel = (t<WindowInsetsCompat>) channel;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		z channel = this.channel;
		channel.p(insets);
		// Returning the insets unchanged leaves them unconsumed, so they still reach child views.
		return insets;
	}

}
