package unnamed;

import com.zlw.anime.user.UM;
import com.zlw.thttp.data.Response;

import io.reactivex.functions.Consumer;

/**
 * Passes a response together with the captured callback to {@link UM#handleUserResult}.
 */
public final class UserResultConsumer implements Consumer {
    private final UM userManager;
    private final UM.UserCallBack callback;

    public UserResultConsumer(UM userManager, UM.UserCallBack callback) {
        this.userManager = userManager;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The cast runs first, so a value that is not a Response throws ClassCastException without
        // reaching handleUserResult.
        userManager.handleUserResult(callback, (Response) o);
    }
}
