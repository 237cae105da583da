package unnamed;

import com.zlw.thttp.HttpManager;

import io.reactivex.functions.Function;

/**
 * Runs {@link HttpManager#checkHost} on the url info and returns the same instance.
 */
public final class UrlInfoPreparer implements Function {
    public static final UrlInfoPreparer INSTANCE = new UrlInfoPreparer();

    private UrlInfoPreparer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HttpManager.UrlInfo info = (HttpManager.UrlInfo) o;
        HttpManager.checkHost(info);
        // The instance given to checkHost is returned, not a new one, so one UrlInfo flows
        // through.
        return info;
    }
}
