/*
 * Wraps one callback in a Callable so the plain static context call can be deferred, and gives
 * back the callback as the result.
 */
package unnamed;

import com.zlw.read.anime.context.ComicContext;

import java.util.concurrent.Callable;

/**
 * Runs {@link ComicContext#identityCallback} on the callback and returns the callback.
 */
public final class ComicCallbackTaskC implements Callable {
    private final ComicContext.Callback callback;

    public ComicCallbackTaskC(ComicContext.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        ComicContext.Callback callback = this.callback;
        // A thrown exception reaches the caller of call() in place of the callback.
        ComicContext.identityCallback(callback);
        return callback;
    }
}
