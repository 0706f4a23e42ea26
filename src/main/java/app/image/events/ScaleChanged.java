/*
 * Immutable view event holding a new scale and an integer origin code; equality and hashing both
 * use the two fields.
 */
package app.image.events;

/**
 * Represents an event which occurs when the scale of the specified SSIV changes.
 */
public final class ScaleChanged implements ViewEvent {
	public final float scale;
	public final int origin;

	public ScaleChanged(float newScale, int origin) {
		this.scale = newScale;
		this.origin = origin;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ScaleChanged)) {
			return false;
		}
		ScaleChanged other = (ScaleChanged) o;
		// Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which keeps equals
		// consistent with the floatToIntBits hash.
		if (Float.compare(scale, other.scale) != 0) {
			return false;
		}
		return origin == other.origin;
	}

	@Override
	public int hashCode() {
		return Float.floatToIntBits(scale) * 31 + origin;
	}

	@Override
	public String toString() {
		return "ScaleChanged(newScale=" + scale + ", origin=" + origin + ')';
	}

}
