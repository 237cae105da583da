package unnamed;

import com.zlw.thttp.HttpManager;

import io.reactivex.functions.Function;

/**
 * Runs {@link HttpManager#resolveHostIp} on the url info and returns the same instance.
 */
public final class UrlInfoResolver implements Function {
    public static final UrlInfoResolver INSTANCE = new UrlInfoResolver();

    private UrlInfoResolver() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HttpManager.UrlInfo info = (HttpManager.UrlInfo) o;
        HttpManager.resolveHostIp(info);
        // The instance given to resolveHostIp is returned, not a new one, so one UrlInfo flows
        // through.
        return info;
    }
}
