package app.functions;

/**
 * Function with no arguments.
 */
public interface Func0 extends kotlin.Function<Object> {

    /**
     * Takes nothing and returns an untyped result the caller must cast.
     */
    Object apply();

}
