package app.image.events;

/**
 * Represents an event which occurs in a specific SSIV.
 */
public interface ViewEvent {
}
