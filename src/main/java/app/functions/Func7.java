package app.functions;

/**
 * Function with 7 arguments.
 */
public interface Func7 extends c2.c_2  {

    /**
     * All seven arguments and the result are untyped, so callers cast.
     */
    Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g);

}
