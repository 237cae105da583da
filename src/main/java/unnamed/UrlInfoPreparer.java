package unnamed;

import com.zlw.thttp.HttpManager;

import io.reactivex.functions.Function;

/**
 * Runs {@link HttpManager#fillHostIp} on the url info and returns the same instance.
 */
public final class UrlInfoPreparer implements Function {
    public static final UrlInfoPreparer INSTANCE = new UrlInfoPreparer();

    private UrlInfoPreparer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HttpManager.UrlInfo info = (HttpManager.UrlInfo) o;
        HttpManager.fillHostIp(info);
        // The instance given to fillHostIp is returned, not a new one, so one UrlInfo flows
        // through.
        return info;
    }
}
