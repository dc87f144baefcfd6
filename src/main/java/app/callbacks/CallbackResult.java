package app.callbacks;

/**
 * Result handed to {@link Callbacks.Callback#accept}; it declares no members.
 */
public interface CallbackResult {
}
