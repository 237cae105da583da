package unnamed;

import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ComicHistoryInfo;

import java.util.concurrent.Callable;

/**
 * Inserts the captured history info through the helper and returns the helper's result.
 */
public final class ComicHistoryCallable implements Callable {
    private final CdbHelper helper;
    private final ComicHistoryInfo historyInfo;

    public ComicHistoryCallable(CdbHelper helper, ComicHistoryInfo historyInfo) {
        this.helper = helper;
        this.historyInfo = historyInfo;
    }

    @Override
    public final Object call() throws Exception {
        // The insert runs only when call() is invoked, not at construction, and again on every
        // invocation.
        return helper.insertFirstHistory(historyInfo);
    }
}
