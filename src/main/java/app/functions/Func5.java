package app.functions;

/**
 * Function with 5 arguments.
 */
public interface Func5 extends c2.c_2  {

    /**
     * All five arguments and the result are untyped, so callers cast.
     */
    Object apply(Object a, Object b, Object c, Object d, Object e);

}
