package app.functions;

/**
 * Function with 2 arguments.
 */
public interface Func2 extends kotlin.Function<Object>  {

    /**
     * Both arguments and the result are untyped, so callers cast.
     */
    Object apply(Object a, Object b);

}
