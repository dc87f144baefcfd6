/*
 * Declares a five-argument callable that is also a Kotlin Function object.
 */
package app.functions;

/**
 * Function with 5 arguments.
 */
public interface Func5 extends kotlin.Function<Object>  {

    Object apply(Object a, Object b, Object c, Object d, Object e);

}
