package unnamed;

import com.zlw.anime.user.UM;

import io.reactivex.functions.Consumer;

/**
 * Passes an error together with the captured callback to {@link UM#reportBindError}.
 */
public final class UserErrorConsumer implements Consumer {
    private final UM.UserCallBack callback;

    public UserErrorConsumer(UM.UserCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // Non-Throwable values throw ClassCastException. Every error is reported to the callback
        // captured at construction.
        UM.reportBindError(callback, (Throwable) o);
    }
}
