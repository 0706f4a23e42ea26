/*
 * Passes each AndroidX window insets callback on to a coroutine producer channel so its collectors
 * receive every update.
 */
package app.image.events;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Sends every window insets update to the channel and returns the insets unchanged.
 */
public final class WindowInsetsForwarder implements OnApplyWindowInsetsListener {

	public final ProducerScope<WindowInsetsCompat> channel;

	public WindowInsetsForwarder(ProducerScope<? super WindowInsetsCompat> channel) {
		this.channel = (ProducerScope<WindowInsetsCompat>) channel;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		SendChannel channel = this.channel;
		// offer does not suspend, so the callback returns at once. The insets go back unchanged,
		// so this listener consumes none of them.
		channel.offer(insets);
		return insets;
	}

}
