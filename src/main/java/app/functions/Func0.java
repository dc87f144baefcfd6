package app.functions;

/**
 * Function with no arguments.
 */
public interface Func0 extends c2.c_2 {

    /**
     * Takes nothing and returns an untyped result the caller must cast.
     */
    Object apply();

}
