/*
 * Declares an eight-argument callable that is also a Kotlin Function object.
 */
package app.functions;

/**
 * Function with 8 arguments.
 */
public interface Func8 extends kotlin.Function<Object>  {

    Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h);

}
