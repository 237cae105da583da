/*
 * Starts the app, then checks that the gatewayapi, logicapi and cache URL lists each hold only the
 * test server's address. It also checks that the cached config has loaded: the fourth bottom menu
 * entry is Account and there are five def types.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zlw.anime.data.ConfigJson;
import com.zlw.read.anime.data.Cache;
import com.zlw.thttp.HttpManager;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.Test;

public class AnimeTest extends AppTest {
    @Test
    public void startSavesTheServersHostListsThenItsConfig() {
        assertNotNull(AppHost.start());
        for (String type : new String[]{"gatewayapi", "logicapi", "cache"}) {
            // The URL query runs on the io scheduler and blocks until the list is read.
            assertEquals(Collections.singletonList(AppHost.serverUrl()),
                    HttpManager.getInstance().getUrlDao().asyncGetUrls(type).subscribeOn(Schedulers.io()).blockingGet());
        }
        ConfigJson config = Cache.getInstance().get(Cache.Key.CONFIG);
        assertEquals("Account", config.page.bottomMenu.get(3).name);
        assertEquals(5, config.def.type.size());
    }
}
