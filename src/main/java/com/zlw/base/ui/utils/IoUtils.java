/*
 * Stream helpers: copy moves bytes through a 4 KB buffer, copyAndClose also closes both ends, and
 * the read methods build on it to decode a whole file or stream as UTF-8.
 */
package com.zlw.base.ui.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    /**
     * Close failures are printed and swallowed, so they do not replace the caller's result or
     * exception.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves both streams open and returns the number of bytes written, 0 for an empty source.
     */
    public static long copy(InputStream from, OutputStream to) throws IOException {
        byte[] buf = new byte[4096];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
            total += r;
        }
        to.flush();
        return total;
    }

    /**
     * Both streams are closed even when copying throws.
     */
    public static long copyAndClose(InputStream in, OutputStream out) throws IOException {
        try {
            return copy(in, out);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static String readFileToString(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        return readStreamToString(is);
    }

    public static String readStreamToString(InputStream in)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyAndClose(in, out);
        return new String(out.toByteArray(), "UTF-8");
    }
}
