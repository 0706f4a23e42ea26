/*
 * Passes each image event callback to every listener in a wrapped collection, in that collection's
 * iteration order. It also exposes that same collection through the Collection interface, so
 * listeners can be added or removed through it. Every Collection method delegates to the wrapped
 * collection, so the field and this object share one backing store, and a change made through
 * either shows in both.
 */
package app.image.events;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener;

import java.util.Collection;
import java.util.Iterator;

/**
 * Forwards every image event to each listener in the wrapped collection.
 */
public final class ImageEventListenerList implements OnImageEventListener, Collection<OnImageEventListener> {

	/**
	 * Kept exactly as passed to the constructor, not copied, so changes the caller later makes to
	 * the original collection also change who receives events.
	 */
	public final Collection<OnImageEventListener> listeners;

	public static final Companion Companion = new Companion();

	public ImageEventListenerList(Collection<OnImageEventListener> listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onImageLoaded() {
		// Listeners are called one after another on the calling thread; if one throws, the
		// listeners after it miss that event.
		for (OnImageEventListener listener : listeners) {
			listener.onImageLoaded();
		}
	}

	@Override
	public void onPreviewLoadError(Exception e) {
		for (OnImageEventListener listener : listeners) {
			listener.onPreviewLoadError(e);
		}
	}

	@Override
	public void onImageLoadError(Exception e) {
		for (OnImageEventListener listener : listeners) {
			listener.onImageLoadError(e);
		}
	}

	@Override
	public void onReady() {
		for (OnImageEventListener listener : listeners) {
			listener.onReady();
		}
	}

	@Override
	public void onPreviewReleased() {
		for (OnImageEventListener listener : listeners) {
			listener.onPreviewReleased();
		}
	}

	@Override
	public void onTileLoadError(Exception e) {
		for (OnImageEventListener listener : listeners) {
			listener.onTileLoadError(e);
		}
	}

	@Override
	public final int size() {
		return listeners.size();
	}

	@Override
	public final boolean contains(Object element) {
		// An argument that is not a listener returns false here and is never passed to the wrapped
		// collection's contains.
		if (!(element instanceof OnImageEventListener)) {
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
	public Iterator<OnImageEventListener> iterator() {
		return listeners.iterator();
	}

	@Override
	public boolean add(OnImageEventListener element) {
		return listeners.add(element);
	}

	@Override
	public boolean addAll(Collection<? extends OnImageEventListener> elements) {
		return listeners.addAll(elements);
	}

	@Override
	public void clear() {
		listeners.clear();
	}

	@Override
	public final boolean remove(Object element) {
		if (!(element instanceof OnImageEventListener)) {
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
