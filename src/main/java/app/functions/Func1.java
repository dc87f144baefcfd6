package app.functions;

/**
 * Function with 1 argument.
 */
public interface Func1 extends kotlin.Function<Object> {

    /**
     * Both the argument and the result are untyped, so callers cast.
     */
    Object apply(Object a);

}
