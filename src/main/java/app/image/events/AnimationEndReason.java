package app.image.events;

/**
 * Denotes the various reasons an animation has ended.
 */
public enum AnimationEndReason {
	/**
	 * The animation finished normally.
	 */
	COMPLETED,
	/**
	 * The animation was interrupted.
	 */
	INTERRUPTED,
	/**
	 * The animation was interrupted by the user.
	 */
	INTERRUPTED_BY_USER,
}
