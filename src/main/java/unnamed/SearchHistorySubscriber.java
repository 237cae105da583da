/*
 * Puts off a search-history update until a Single is subscribed, then hands the captured record
 * and that subscription's emitter to the helper, which signals the result.
 */
package unnamed;

import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.SearchHistory;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Hands the captured search history and the subscriber's emitter to {@link CdbHelper#updateSearchHistory}.
 */
public final class SearchHistorySubscriber implements SingleOnSubscribe {
    private final CdbHelper helper;
    private final SearchHistory searchHistory;

    public SearchHistorySubscriber(CdbHelper helper, SearchHistory searchHistory) {
        this.helper = helper;
        this.searchHistory = searchHistory;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        // Each subscription repeats the update with the same captured record.
        helper.updateSearchHistory(searchHistory, emitter);
    }
}
