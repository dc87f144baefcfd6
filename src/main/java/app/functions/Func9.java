/*
 * Declares a nine-argument callable that is also a Kotlin Function object.
 */
package app.functions;

/**
 * Function with 9 arguments.
 */
public interface Func9 extends kotlin.Function<Object>  {

    Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i);

}
