package app.functions;

/**
 * Vararg function.
 */
public interface VarargFunc extends c2.c_2, p2.o_2  {

    /**
     * Arguments arrive as one array; a call with none passes an empty array.
     */
    Object apply(Object... args);

}
