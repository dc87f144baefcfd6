package app.functions;

/**
 * Function with 6 arguments.
 */
public interface Func6 extends c2.c_2  {

    /**
     * All six arguments and the result are untyped, so callers cast.
     */
    Object apply(Object a, Object b, Object c, Object d, Object e, Object f);

}
