/*
 * Groups the image lifecycle events as nested types of one interface. Ready, ImageLoaded and
 * PreviewReleased carry no data and each offers one shared INSTANCE. The three error types each
 * wrap the exception that was reported. Error events compare equal when their exceptions are equal
 * by Objects.equals.
 */
package app.image.events;

import java.util.Objects;

public interface ImageEvent {
	final class Ready implements ImageEvent {
		/**
		 * Ready has no equals override, so two Ready objects are equal only when they are the same
		 * object; comparing against INSTANCE works by reference alone.
		 */
		public static final Ready INSTANCE = new Ready();
	}

	final class ImageLoaded implements ImageEvent {
		public static final ImageLoaded INSTANCE = new ImageLoaded();
	}

	final class PreviewReleased implements ImageEvent {
		public static final PreviewReleased INSTANCE = new PreviewReleased();
	}

	final class PreviewLoadError implements ImageEvent {
		public final Exception e;

		public PreviewLoadError(Exception e) {
			this.e = e;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof PreviewLoadError)) {
				return false;
			}
			PreviewLoadError other = (PreviewLoadError) o;
			// Objects.equals treats two null exceptions as equal and otherwise uses the
			// exception's own equals, which Throwable leaves as identity unless a subclass
			// overrides it.
			return Objects.equals(e, other.e);
		}

		@Override
		public int hashCode() {
			return e.hashCode();
		}

		@Override
		public String toString() {
			return "PreviewLoadError(e=" + e + ')';
		}
	}

	final class ImageLoadError implements ImageEvent {
		public final Exception e;

		public ImageLoadError(Exception e) {
			this.e = e;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ImageLoadError)) {
				return false;
			}
			ImageLoadError other = (ImageLoadError) o;
			return Objects.equals(e, other.e);
		}

		@Override
		public int hashCode() {
			return e.hashCode();
		}

		@Override
		public String toString() {
			return "ImageLoadError(e=" + e + ')';
		}
	}

	final class TileLoadError implements ImageEvent {
		public final Exception e;

		public TileLoadError(Exception e) {
			this.e = e;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof TileLoadError)) {
				return false;
			}
			TileLoadError other = (TileLoadError) o;
			return Objects.equals(e, other.e);
		}

		@Override
		public int hashCode() {
			return e.hashCode();
		}

		@Override
		public String toString() {
			return "TileLoadError(e=" + e + ')';
		}
	}
}
