package c2;

/**
 * Marker interface that the app.functions types extend; it declares no members.
 */
public interface c_2 {
}
