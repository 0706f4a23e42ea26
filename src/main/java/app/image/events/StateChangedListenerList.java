/*
 * Passes the image view's center-changed and scale-changed callbacks to every listener in a
 * wrapped collection. It also acts as that collection, delegating each Collection method to it.
 * The wrapped collection is stored as given, so adding a listener through add has the same effect
 * as adding it to the original collection directly.
 */
package app.image.events;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnStateChangedListener;

import java.util.Collection;
import java.util.Iterator;

/**
 * Forwards every state change to each listener in the wrapped collection.
 */
public final class StateChangedListenerList implements OnStateChangedListener, Collection<OnStateChangedListener> {

	public final Collection<OnStateChangedListener> listeners;

	public static final Companion Companion = new Companion();

	public StateChangedListenerList(Collection<OnStateChangedListener> listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onCenterChanged(PointF newCenter, int origin) {
		// Each listener gets the same PointF object, not a copy, so a listener that changes it
		// also changes what the listeners after it see.
		for (OnStateChangedListener listener : listeners) {
			listener.onCenterChanged(newCenter, origin);
		}
	}

	@Override
	public void onScaleChanged(float newScale, int origin) {
		// Listeners are called in the wrapped collection's iteration order, one after another on
		// the calling thread.
		for (OnStateChangedListener listener : this.listeners) {
			listener.onScaleChanged(newScale, origin);
		}
	}

	@Override
	public final int size() {
		return listeners.size();
	}

	@Override
	public final boolean contains(Object element) {
		if (!(element instanceof OnStateChangedListener)) {
			return false;
		}

		return listeners.contains(element);
	}

	@Override
	public boolean containsAll(Collection<?> elements) {
		return listeners.containsAll(elements);
	}

	@Override
	public boolean isEmpty() {
		return listeners.isEmpty();
	}

	@Override
	public Iterator<OnStateChangedListener> iterator() {
		return listeners.iterator();
	}

	@Override
	public boolean add(OnStateChangedListener element) {
		return listeners.add(element);
	}

	@Override
	public boolean addAll(Collection<? extends OnStateChangedListener> elements) {
		return listeners.addAll(elements);
	}

	@Override
	public void clear() {
		listeners.clear();
	}

	@Override
	public final boolean remove(Object element) {
		// An argument that is not a listener returns false here and never reaches the wrapped
		// collection.
		if (!(element instanceof OnStateChangedListener)) {
			return false;
		}

		return listeners.remove(element);
	}

	@Override
	public boolean removeAll(Collection<?> elements) {
		return listeners.removeAll(elements);
	}

	@Override
	public boolean retainAll(Collection<?> elements) {
		return listeners.retainAll(elements);
	}

	@Override
	public Object[] toArray() {
		return listeners.toArray();
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return listeners.toArray(array);
	}

	public static final class Companion {
		private Companion() {
		}
	}

}
