/*
 * Declares a three-argument callable that is also a Kotlin Function object.
 */
package app.functions;

/**
 * Function with 3 arguments.
 */
public interface Func3 extends kotlin.Function<Object>  {

    Object apply(Object a, Object b, Object c);

}
