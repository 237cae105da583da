/*
 * Tests the search screen: results that appear only after typing pauses, the history of opened
 * results, the hot keywords from the cached config, and a blank query. open reaches the screen
 * from one of three tabs, and type and result enter a keyword and wait for matches. words and
 * history read back the history and hot keyword lists and the stored history rows.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zlw.anime.data.ConfigJson;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.SearchHistory;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ListTest;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.ui.fragment.main.TabFm;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class SearchAtyTest extends ListTest {
    /** Opens the search screen from the search button of the given tab (0 home, 1 category, 2 subscribed). */
    static SearchAty open(MainActivity main, int tab) {
        View[] navs = {main.binding.navigationHome, main.binding.navigationCategory, main.binding.navigationSubscribed};
        navs[tab].performClick();
        // Runs the looper for 100 ms so the tab switch finishes before its search button is looked
        // up.
        AppHost.runUntil(() -> false, 100);
        // The subscribed tab keeps its search button in its TabFm app bar view; the other two tabs
        // have it in their fragment's own view.
        View bar = tab == 2 ? ((TabFm) main.fragments[2]).appBarView : main.fragments[tab].getView();
        bar.findViewById(R.id.btn_search).performClick();
        return AppHost.await(SearchAty.class, 5000);
    }

    static String words(RecyclerView list) {
        AppHost.runUntil(() -> list.getChildCount() > 0, 5000);
        StringBuilder b = new StringBuilder();
        // Each row's word is followed by a '|', so two rows give "Moonlit Letters|Dragon Post
        // Office|" with a trailing separator.
        for (int i = 0; i < list.getChildCount(); i++) b.append(((TextView) list.getChildAt(i).findViewById(R.id.txt_type)).getText()).append('|');
        return b.toString();
    }

    /** The screen's debounce reads the wall clock, which the looper's clock can outrun here: let the pause pass on both. */
    static void type(SearchAty search, String text) {
        search.binding.editSearch.setText(text);
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Types a keyword and returns the first result row once it shows a comic of that name. */
    static View result(SearchAty search, String keyword) {
        type(search, keyword);
        RecyclerView list = search.binding.rlvSearchResult;
        // The keyword is compared with the lower-cased title, so it has to be given in lower case.
        AppHost.runUntil(() -> list.getChildCount() > 0 && title(list.getChildAt(0)).toLowerCase().contains(keyword), 10000);
        return list.getChildAt(0);
    }

    static List<SearchHistory> history() {
        // The query runs on the io scheduler, and the caller blocks for the result list.
        return CdbHelper.getInstance().getAllHistory().subscribeOn(Schedulers.io()).blockingGet();
    }

    static String title(View row) {
        return ((TextView) row.findViewById(com.zlw.read.ui.style.R.id.txt_title)).getText().toString();
    }

    @Test
    public void typingSearchesOnceTheTypingPausesAndListsTheMatches() {
        SearchAty search = open(AppHost.start(), 0);
        search.binding.editSearch.setText("dragon");
        // Only looper time passes here, not wall-clock time, so the debounce hasn't fired and the
        // adapter is still empty.
        AppHost.runUntil(() -> false, 300);
        assertEquals(0, search.adapter.items.size());
        View row = result(search, "dragon");
        assertEquals(1, search.adapter.items.size());
        assertEquals("Dragon Post Office", title(row));
        assertEquals("Comedy Fantasy", ((TextView) row.findViewById(com.zlw.read.ui.style.R.id.txt_category)).getText());
    }

    @Test
    public void tappingAResultStoresItInTheHistoryAndOpensItsDetail() {
        SearchAty search = open(AppHost.start(), 1);
        result(search, "cafe").performClick();
        assertEquals(2, started().getIntExtra("comic_id", 0));
        AppHost.runUntil(() -> history().size() > 0, 5000);
        // The history stores the comic's title, not the typed keyword.
        assertEquals("Cafe at the Corner", history().get(0).keyword);
    }

    @Test
    public void historyListsTheNewestFirstOpensItsComicAndIsCleared() {
        MainActivity main = AppHost.start();
        SearchAty search = open(main, 2);
        result(search, "dragon").performClick();
        AppHost.runUntil(() -> false, 1000);
        result(search, "moon").performClick();
        AppHost.runUntil(() -> history().size() == 2, 5000);
        search.finish();
        while (started() != null) ; // the two detail screens opened above
        SearchAty again = open(main, 2);
        assertEquals("Moonlit Letters|Dragon Post Office|", words(again.binding.rlvHistory));
        // Row 1 holds the older entry, Dragon Post Office, and tapping its word opens comic 3.
        again.binding.rlvHistory.getChildAt(1).findViewById(R.id.txt_type).performClick();
        assertEquals(3, started().getIntExtra("comic_id", 0));
        // Clearing hides the list and its header and empties the stored history.
        again.binding.txtDelete.performClick();
        assertTrue(AppHost.runUntil(() -> again.binding.rlvHistory.getVisibility() == View.GONE, 5000));
        assertEquals(View.GONE, again.binding.txtHistory.getVisibility());
        assertTrue(history().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start draws: a word wider than its cell wraps and shows its first line only
    public void hotKeywordsComeFourAtATimeFromTheConfigAndOpenTheirComic() {
        SearchAty search = open(AppHost.start(), 0);
        ConfigJson config = (ConfigJson) Cache.getInstance().get(Cache.Key.CONFIG);
        StringBuilder all = new StringBuilder();
        // Every configured name is joined with a trailing '|', so a shown word can be matched as a
        // whole name by searching for it plus '|'.
        for (ConfigJson.HotJson hot : config.def.hotKeywords) all.append(hot.name).append('|');
        String first = words(search.binding.rlvHots), now = first;
        assertEquals(4, search.binding.rlvHots.getChildCount());
        for (String w : first.split("\\|")) assertTrue(w, all.toString().contains(w + "|"));
        for (int i = 0; i < 4; i++) assertEquals(1, ((TextView) search.binding.rlvHots.getChildAt(i).findViewById(R.id.txt_type)).getLineCount());
        // Refresh is tapped up to ten times, stopping as soon as the shown set differs from the
        // first one.
        for (int i = 0; i < 10 && now.equals(first); i++) {
            search.binding.btnRefresh.performClick();
            AppHost.runUntil(() -> false, 50);
            now = words(search.binding.rlvHots);
        }
        assertNotEquals(first, now);
        TextView word = search.binding.rlvHots.getChildAt(0).findViewById(R.id.txt_type);
        String id = null;
        // The tapped word's comic id is looked up by its name in the config, so the detail screen
        // it starts can be checked against that id.
        for (ConfigJson.HotJson hot : config.def.hotKeywords) if (hot.name.contentEquals(word.getText())) id = hot.appUrl.id;
        word.performClick();
        assertEquals(id, String.valueOf(started().getIntExtra("comic_id", 0)));
    }

    @Test
    public void aBlankBoxHidesTheResultsWithoutARequest() {
        SearchAty search = open(AppHost.start(), 0);
        result(search, "sky");
        assertEquals(View.VISIBLE, search.binding.rlvSearchResult.getVisibility());
        // With only spaces typed, the results list is hidden, and the adapter still holds the one
        // sky result because no new search replaced it.
        type(search, "   ");
        assertTrue(AppHost.runUntil(() -> search.binding.rlvSearchResult.getVisibility() == View.GONE, 5000));
        assertEquals(1, search.adapter.items.size());
    }
}
