package app.viewbinding;

/**
 * Marks an object that holds a view binding.
 */
public interface BindingHolder<B extends e.d0.a> {
}
