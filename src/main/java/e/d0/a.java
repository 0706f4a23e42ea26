package e.d0;

/** The bindings' own marker interface (shrunk name); nothing calls a member of it. */
public interface a {
}
