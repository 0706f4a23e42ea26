/*
 * Exposes a binding of type B through a single getter.
 */
package app.viewbinding;

public interface BindingProvider<B extends e.d0.a> {

    B getBinding();
}
