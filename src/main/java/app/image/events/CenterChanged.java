/*
 * Immutable view event holding a center point and an integer origin code; two events are equal
 * only when both fields match.
 */
package app.image.events;

import android.graphics.PointF;

import java.util.Objects;

/**
 * Represents an event which occurs when the center of the current image view changes.
 */
public final class CenterChanged implements ViewEvent {
	public final PointF center;
	public final int origin;

	public CenterChanged(PointF newCenter, int origin) {
		this.center = newCenter;
		this.origin = origin;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CenterChanged)) {
			return false;
		}
		CenterChanged other = (CenterChanged) o;
		if (!Objects.equals(center, other.center)) {
			return false;
		}
		return origin == other.origin;
	}

	@Override
	public int hashCode() {
		// Mixes the fields as center hash times 31 plus origin, so events that are equal by equals
		// also get the same hash.
		return center.hashCode() * 31 + origin;
	}

	@Override
	public String toString() {
		return "CenterChanged(newCenter=" + center + ", origin=" + origin + ')';
	}

}
