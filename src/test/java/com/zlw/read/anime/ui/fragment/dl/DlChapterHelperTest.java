/*
 * Checks that a fully downloaded chapter is read from local files. Three chapters of comic 2 are
 * downloaded, and the server is stopped and removed from AppHost through reflection. Opening the
 * first row must still give the reader its three images, with paths under the comic and chapter
 * folders.
 */
package com.zlw.read.anime.ui.fragment.dl;

import static org.junit.Assert.assertEquals;

import com.zlw.anime.data.ChapterImageJson;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.ui.aty.ReadAty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import server.StubServer;

public class DlChapterHelperTest extends Downloads {
    @Test
    public void finishedChapterOpensInTheReaderFromItsFilesWithTheServerStopped() throws Exception {
        DlDetailFm fm = download(picker(2), 3);
        rows(fm, "3/3", "3/3", "4/4");
        Field server = AppHost.class.getDeclaredField("server");
        server.setAccessible(true);
        ((StubServer) server.get(null)).stop();
        server.set(null, null);
        fm.binding.rlv.getChildAt(0).performClick();
        ReadAty read = AppHost.await(ReadAty.class, 10000);
        AppHost.runUntil(() -> read.images.size() == 3, 10000);
        List<String> urls = new ArrayList<>();
        // Everything up to /man_comic/ is cut off, so only the path inside the download folder is
        // compared.
        for (ChapterImageJson image : read.images) urls.add(image.url.replaceAll(".*/man_comic/", ""));
        assertEquals(Arrays.asList("comic/2/201/1.bm", "comic/2/201/2.bm", "comic/2/201/3.bm"), urls);
    }
}
