/*
 * An empty public class with no fields and no methods.
 */
package app.placeholder;

public class Placeholder {
}
