/*
 * Describes one page image of a chapter and finds its files on external storage. The paths are
 * built from comicId, chapterId and this object's index. isCacheExist checks the man_comic/cache
 * tree, while file and isFileExist use the man_comic/comic tree with a .bm suffix.
 */
package com.zlw.anime.data;

import android.os.Environment;

import java.io.File;

public class ChapterImageJson {

    public int index;

    public String url;

    public String path;

    public int width;

    public int height;

    public int size;

    public boolean isCacheExist(int comicId, int chapterId) {
        // For comic 12, chapter 3 and index 5, the checked path is
        // <external>/man_comic/cache/12/3/5, with no extension.
        String cache = Environment.getExternalStorageDirectory().getPath() + "/man_comic/cache/"
                + comicId + "/" + chapterId + "/" + index;

        File cacheFile = new File(cache);
        return cacheFile.exists();
    }

    public boolean isFileExist(int comicId, int chapterId) {
        return file(comicId, chapterId).exists();
    }

    /**
     * Builds the File object without creating anything on disk; for the same values the path ends
     * in man_comic/comic/12/3/5.bm.
     */
    public File file(int comicId, int chapterId) {
        return new File(Environment.getExternalStorageDirectory().getPath() + "/man_comic/comic/"
                + comicId + "/" + chapterId + "/" + index + ".bm");
    }

}
