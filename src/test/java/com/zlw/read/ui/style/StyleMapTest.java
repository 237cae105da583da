/*
 * Checks that every row style registered in StyleMap, except the adapter footer, binds sample JSON
 * into an AnimeAdapter row whose text shows an expected value. The samples start from the app's
 * own home feed. Its third item is a comic, which is reused to build single, list and favourite
 * samples. For each style, the first entry of kinds whose fragment appears in the style's data
 * type name supplies the value. The final count then proves that each style matched some entry.
 */
package com.zlw.read.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ListTest;
import com.zlw.read.anime.ui.fragment.main.RecommendFm;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.thttp.data.Item;

import java.util.List;

import org.junit.Test;

public class StyleMapTest extends ListTest {
    /**
     * Walks the views depth-first and joins the text of each TextView under v, each followed by
     * "|". A view that is neither a TextView nor a ViewGroup adds nothing.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void everyStyleBindsItsRowFromServerData() {
        RecommendFm home = (RecommendFm) AppHost.start().fragments[0];
        // Indices 0 to 2 of the feed are read below, so the test waits for more than two items,
        // with a limit of 10000.
        AppHost.runUntil(() -> home.adapter.items.size() > 2, 10000);
        List<Object> feed = home.adapter.items;
        String comic = ((Item) feed.get(2)).value;
        // fav wraps the comic the way a favourite row expects it: comic_id comes from id, chapter
        // comes from last_chapter, and the whole comic sits under comic.
        JsonObject c = JsonParser.parseString(comic).getAsJsonObject(), fav = new JsonObject();
        fav.add("comic_id", c.get("id"));
        fav.add("chapter", c.get("last_chapter"));
        fav.add("comic", c);
        String name = c.get("name").getAsString();
        // Each row holds a fragment of a data type name, the JSON value, and a text the bound row
        // must contain. An expected "" passes for any row. Order matters because the first match
        // wins. For example, "java.util.List<com.zlw.anime.data.ComicJson>" contains both
        // "List<com.zlw.anime.data.ComicJson" and "ComicJson", so the list sample, which comes
        // first, is used.
        String[][] kinds = {{"AdvertJson", ((Item) feed.get(0)).value, ""}, {"TitleJson", ((Item) feed.get(1)).value, "Popular now"},
                {"List<com.zlw.anime.data.ComicJson", "[" + comic + "," + comic + "," + comic + "]", name}, {"ComicJson", comic, name},
                {"List<com.zlw.anime.data.ComicFav", "[" + fav + "," + fav + "]", name}, {"ComicFav", fav.toString(), name},
                {"Item", "[" + new Gson().toJson(feed.get(2)) + "]", ""}, {"String", "\"\"", ""}, {"CommentNoData", "{\"text\":\"No more\"}", "No more"},
                {"PayOrder", "{\"gold_text\":\"60 coins\"}", "60 coins"}, {"GoldLog", "{\"gold_desc\":\"+20 coins\"}", "+20 coins"},
                {"Feed", "{\"content\":\"Great app\"}", "Great app"}, {"WebUrl", "{\"url\":\"" + AppHost.serverUrl() + "page/about.html\"}", ""},
                {"IndexTab", "{\"rank\":{\"title\":\"Rank\"}}", "Rank"}};
        AnimeAdapter adapter = new AnimeAdapter();
        for (int style : StyleMap.entryHolders.keySet()) {
            if (style == 999) continue; // the adapter's footer type
            String type = StyleMap.entryDataTypes.get(style).getTypeName();
            for (String[] kind : kinds) {
                if (!type.contains(kind[0])) continue;
                Item item = new Item();
                item.style = style;
                item.weight = 12;
                item.value = kind[1];
                adapter.addItem(item);
                // The recycler view is the parent, and the holder is bound to the position of the
                // item just added.
                EntryViewHolder h = adapter.createViewHolder(home.getRecyclerView(), style);
                adapter.bindViewHolder(h, adapter.items.size() - 1);
                // Runs the main looper with a condition that is already true, so that work posted
                // during binding gets a turn before the texts are read.
                AppHost.runUntil(() -> true, 0);
                assertTrue(style + " shows " + texts(h.itemView), texts(h.itemView).contains(kind[2]));
                // Only one sample per style, so each style adds exactly one item.
                break;
            }
        }
        // One item for each style except the footer. A style whose data type matches no fragment
        // adds no item and fails here.
        assertEquals(StyleMap.entryHolders.size() - 1, adapter.items.size());
    }
}
