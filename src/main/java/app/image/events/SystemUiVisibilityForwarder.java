/*
 * Pushes each system UI visibility value it receives into a coroutine producer channel, turning
 * the view callback into a stream of integers.
 */
package app.image.events;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

public final class SystemUiVisibilityForwarder implements View.OnSystemUiVisibilityChangeListener {

	public final ProducerScope<Integer> channel;

	public SystemUiVisibilityForwarder(ProducerScope<? super Integer> channel) {
		this.channel = (ProducerScope<Integer>) channel;
	}

	@Override
	public final void onSystemUiVisibilityChange(int visibility) {
		channel.offer(visibility);
	}

}
