package app.callbacks;

/**
 * Container for callback interfaces.
 */
public interface Callbacks {

    /**
     * {@link Callback} that accepts a result.
     */
    public static interface Callback {
        /**
         * Called with the result; the interface sets no threading or null rule.
         */
        void accept(CallbackResult result);
    }
}
