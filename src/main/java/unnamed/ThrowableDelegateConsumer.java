package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Casts the value to Throwable and passes it on to the wrapped consumer.
 */
public final class ThrowableDelegateConsumer implements Consumer {
    private final Consumer delegate;

    public ThrowableDelegateConsumer(Consumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // A value that is not a Throwable fails here with ClassCastException before reaching the
        // delegate.
        delegate.accept((Throwable)o);
    }
}
