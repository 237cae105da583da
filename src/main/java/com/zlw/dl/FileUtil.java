package com.zlw.dl;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Paths on external storage: rootPath is its root, basePath the app's folder where downloads go under comic/.
 */
public class FileUtil {
    public static String rootPath = Environment.getExternalStorageDirectory().getPath() + "/";
    public static String basePath = rootPath + "man_comic/";

    public static void init() {
        new File(rootPath + "cache/").mkdirs();
    }

    public static void prepareDownloadDir() {
        new File(basePath + "comic/").mkdirs();
    }

    /**
     * Writes the stream to dir + name, creating dir; closes the stream and returns false on failure.
     */
    public static boolean saveFile(InputStream in, String dir, String name) {
        new File(dir).mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
