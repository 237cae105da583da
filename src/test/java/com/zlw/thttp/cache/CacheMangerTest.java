/*
 * Requests the "new" list twice. The first time, a bare Object comes first, as nothing is cached,
 * followed by a Data of three items. The second time, the cached Data comes first and a bare
 * Object stands where an unchanged list would have been sent again.
 */
package com.zlw.thttp.cache;

import static org.junit.Assert.assertEquals;

import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.AppTest;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.Rx;
import com.zlw.thttp.data.Data;

import java.util.List;

import org.junit.Test;

public class CacheMangerTest extends AppTest {
    @Test
    public void cachedListComesFirstAndAnUnchangedOneIsNotSentAgain() {
        AppHost.start();
        List<Object> first = Rx.all(ApiManager.request(DataConsole.svMoreApi, "new", "0"));
        assertEquals(Object.class, first.get(0).getClass());
        assertEquals(3, ((Data) first.get(1)).list.size());
        List<Object> again = Rx.all(ApiManager.request(DataConsole.svMoreApi, "new", "0"));
        assertEquals(3, ((Data) again.get(0)).list.size());
        assertEquals(Object.class, again.get(1).getClass());
    }
}
