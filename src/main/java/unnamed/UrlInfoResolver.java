package unnamed;

import com.zlw.thttp.HttpManager;

import io.reactivex.functions.Function;

/**
 * Runs {@link HttpManager#recheckHost} on the url info and returns the same instance.
 */
public final class UrlInfoResolver implements Function {
    public static final UrlInfoResolver INSTANCE = new UrlInfoResolver();

    private UrlInfoResolver() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HttpManager.UrlInfo info = (HttpManager.UrlInfo) o;
        HttpManager.recheckHost(info);
        // The instance given to recheckHost is returned, not a new one, so one UrlInfo flows
        // through.
        return info;
    }
}
