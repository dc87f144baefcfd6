/*
 * Declares a callable taking any number of arguments, typed as a Kotlin Function and FunctionBase.
 */
package app.functions;

/**
 * Vararg function.
 */
public interface VarargFunc extends kotlin.Function<Object>, kotlin.jvm.internal.FunctionBase<Object> {

    Object apply(Object... args);

}
