/*
 * Reads or writes a whole text file by path using IoUtils; a failed read returns null and a failed
 * write is only printed.
 */
package com.zlw.base.ui.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ZFile {

    public static String readFile(String path) {
        try {
            return IoUtils.readFileToString(new File(path));
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeFile(String path, String content) {
        try {
            // Encodes with the platform default charset and replaces any existing file content.
            IoUtils.copyAndClose(new ByteArrayInputStream(content.getBytes()), new FileOutputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
