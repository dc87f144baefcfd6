/*
 * Declares a four-argument callable that is also a Kotlin Function object.
 */
package app.functions;

/**
 * Function with 4 arguments.
 */
public interface Func4 extends kotlin.Function<Object>  {

    Object apply(Object a, Object b, Object c, Object d);

}
