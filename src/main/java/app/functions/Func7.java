/*
 * Declares a seven-argument callable that is also a Kotlin Function object.
 */
package app.functions;

/**
 * Function with 7 arguments.
 */
public interface Func7 extends kotlin.Function<Object>  {

    Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g);

}
