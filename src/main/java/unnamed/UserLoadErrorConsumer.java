package unnamed;

import com.zlw.anime.user.UM;

import io.reactivex.functions.Consumer;

/**
 * Passes an error together with the captured callback to {@link UM#reportRefreshError}.
 */
public final class UserLoadErrorConsumer implements Consumer {
    private final UM.UserCallBack callback;

    public UserLoadErrorConsumer(UM.UserCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // Non-Throwable values throw ClassCastException. Every error is reported to the callback
        // captured at construction.
        UM.reportRefreshError(callback, (Throwable) o);
    }
}
