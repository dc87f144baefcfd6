/*
 * Declares a six-argument callable that is also a Kotlin Function object.
 */
package app.functions;

/**
 * Function with 6 arguments.
 */
public interface Func6 extends kotlin.Function<Object>  {

    Object apply(Object a, Object b, Object c, Object d, Object e, Object f);

}
