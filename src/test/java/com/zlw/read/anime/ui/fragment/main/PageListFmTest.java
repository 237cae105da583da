/*
 * Tests the list fragment used for the category page and for reading history. The first test reads
 * the category chips from the config, opens them as a grid and filters by one chip. The second
 * seeds read history through UserManager and opens the reader from the history row. names joins
 * the comic names of the adapter items with '|' so a whole list compares as one string.
 */
package com.zlw.read.anime.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zlw.anime.data.ComicJson;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ListTest;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.thttp.data.Item;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

public class PageListFmTest extends ListTest {
    static String names(ListBaseFm fm) {
        StringBuilder b = new StringBuilder();
        // Every item must be an Item carrying a ComicJson; anything else throws
        // ClassCastException.
        for (Object o : fm.adapter.items) b.append(((ComicJson) ((Item) o).data).name).append('|');
        return b.toString();
    }

    @Test
    public void categoryChipsFromTheConfigFilterTheList() {
        MainActivity main = AppHost.start();
        main.binding.navigationCategory.performClick();
        PageListFm fm = (PageListFm) main.fragments[1];
        AppHost.runUntil(() -> fm.adapter.items.size() > 0, 10000);
        RecyclerView chips = fm.categoryManger.recyclerView;
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < chips.getChildCount(); i++) shown.append(((TextView) chips.getChildAt(i).findViewById(R.id.txt_type)).getText()).append('|');
        assertEquals("All|Action|Romance|Comedy|Fantasy|", shown.toString());
        // The grid view keeps the same five chips.
        fm.categoryManger.showGrid();
        AppHost.runUntil(() -> chips.getChildCount() == 5, 2000);
        assertEquals(5, chips.getChildCount());
        // The first page holds 8 comics and still has a nextUrl, so more pages exist.
        assertEquals(8, fm.adapter.items.size());
        assertNotNull(fm.nextUrl);
        // Chip 2 is Romance, which narrows the list to three comics.
        chips.getChildAt(2).findViewById(R.id.txt_type).performClick();
        AppHost.runUntil(() -> fm.adapter.items.size() == 3, 5000);
        assertEquals("Cafe at the Corner|Moonlit Letters|The Last Train Home|", names(fm));
    }

    @Test
    public void historyListByNameShowsTheReadComicAndOpensItsChapter() {
        MainActivity main = AppHost.start();
        // Blocks on an io thread until the history sync returns, so the history list has the entry
        // when it loads.
        UserManager.getInstance().syncReadHistory(2, 202, 3, 0).subscribeOn(Schedulers.io()).blockingFirst();
        main.binding.navigationSubscribed.performClick();
        TabFm tab = (TabFm) main.fragments[2];
        // Runs the loop for 200 ms so the tab settles before the history button is tapped.
        AppHost.runUntil(() -> false, 200);
        tab.appBarView.findViewById(R.id.btn_history).performClick();
        PageListFm fm = (PageListFm) tab.fragmentSubscribed[2];
        AppHost.runUntil(() -> fm.adapter != null && fm.getRecyclerView().getChildCount() > 0, 10000);
        // The history row is rendered with item style 22.
        assertEquals(22, ((Item) fm.adapter.items.get(0)).style);
        fm.getRecyclerView().getChildAt(0).performClick();
        Intent read = started();
        // The reader intent carries the comic and chapter saved above, 2 and 202.
        assertEquals(2, read.getIntExtra("comic_id", 0));
        assertEquals(202, read.getIntExtra("chapter_id", 0));
    }
}
