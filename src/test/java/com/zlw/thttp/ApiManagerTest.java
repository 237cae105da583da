/*
 * Runs ApiManager requests against the server that AppHost starts. One test shows that a chapter
 * read with a different auto-buy flag is answered from the same cache entry, while a different
 * chapter is not. The other follows nextUrl through the category list and counts pages and items.
 */
package com.zlw.thttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.AppTest;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.thttp.data.Data;

import org.junit.Test;

public class ApiManagerTest extends AppTest {
    @Test
    public void readsDifferingOnlyInTheSkippedAutoBuyShareOneCacheEntry() {
        AppHost.start();
        // The first read of chapter 101 fills the cache.
        read("101", "0");
        // The first emission is already a ChapterReadJson, so it came from the entry cached for
        // autoBuy "0".
        assertTrue(read("101", "1").get(0) instanceof ChapterReadJson);
        // With nothing cached for chapter 102, the first emission is a bare Object.
        assertEquals(Object.class, read("102", "1").get(0).getClass());
    }

    @Test
    public void categoryListPagesByNextUrlToItsEnd() {
        AppHost.start();
        Data page = Rx.last(ApiManager.request(DataConsole.svTypeApi, "0", "0"), Data.class);
        int pages = 1, items = page.list.size();
        // A null nextUrl ends the list. The expected list is 2 pages holding 9 items in all.
        while (page.nextUrl != null) {
            page = Rx.last(ApiManager.request(DataConsole.nextUrlApi, page.nextUrl, "0"), Data.class);
            pages++;
            items += page.list.size();
        }
        assertEquals(2, pages);
        assertEquals(9, items);
    }

    private static java.util.List<Object> read(String chapter, String autoBuy) {
        return Rx.all(ApiManager.requestWithIndex(3, DataConsole.chapterReadApi, null, "1", chapter, autoBuy));
    }
}
