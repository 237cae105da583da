/*
 * Sums the lengths of regular files beneath a directory, scanning one level at a time on a thread
 * pool, and formats byte counts as text. getDirectorySize hands every directory of the current
 * level to getSubDirectoriesAndSize as its own task. It then adds the returned sizes and collects
 * the returned subdirectories as the next level, stopping when a level yields none.
 */
package com.zlw.base.ui.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FileSize {

    /**
     * One directory's scan result: the summed length of its direct regular files and the children
     * left for the next level, exposed read-only.
     */
    class SubDirectoriesAndSize {
        public final List<File> subDirectories;
        public final long size;

        public SubDirectoriesAndSize(final long size, final List<File> subDirectories) {
            this.size = size;
            this.subDirectories = Collections.unmodifiableList(subDirectories);
        }
    }

    /**
     * A path that is not a directory, or that cannot be listed, gives size 0 and no children, so a
     * plain file passed to getDirectorySize totals 0.
     */
    public final SubDirectoriesAndSize getSubDirectoriesAndSize(final File file) {
        final List<File> subdirs = new ArrayList<>();
        long size = 0;

        if (file.isDirectory()) {
            final File[] children = file.listFiles();
            if (children != null) {
                for (final File child : children) {
                    // Anything that is not a regular file or a symbolic link, including a directory,
                    // goes to the next level, and its own length is not counted.
                    if (child.isFile())
                        size += child.length();
                    else if (!isSymlink(child))
                        subdirs.add(child);
                }
            }
        }

        return new SubDirectoriesAndSize(size, subdirs);
    }

    /**
     * Counts a path as a link when its fully resolved form differs from its canonical parent
     * joined with its own name; an IOException means it is not a link.
     */
    private static boolean isSymlink(final File f) {
        try {
            final File canon = new File(f.getParentFile().getCanonicalFile(), f.getName());
            return !canon.getCanonicalFile().equals(canon.getAbsoluteFile());
        } catch (IOException e) {
            return false;
        }
    }

    public long getDirectorySize(final File file) throws InterruptedException, ExecutionException, TimeoutException {
        final ExecutorService pool = Executors.newFixedThreadPool(100);
        try {
            long size = 0;
            List<File> subdirs = new ArrayList<>();
            subdirs.add(file);
            while (!subdirs.isEmpty()) {
                final List<Future<SubDirectoriesAndSize>> partialResults = new ArrayList<>();

                for (final File subdir : subdirs) {
                    partialResults.add(pool.submit(new Callable<SubDirectoriesAndSize>() {
                        public SubDirectoriesAndSize call() {
                            return getSubDirectoriesAndSize(subdir);
                        }
                    }));
                }

                subdirs.clear();
                for (final Future<SubDirectoriesAndSize> result : partialResults) {
                    // Each task may take up to 100 seconds; a slower one ends the walk with
                    // TimeoutException and no partial total, and the finally block still shuts the
                    // pool down.
                    SubDirectoriesAndSize subdirAndSize = result.get(100, TimeUnit.SECONDS);
                    subdirs.addAll(subdirAndSize.subDirectories);
                    size += subdirAndSize.size;
                }
            }
            return size;
        } finally {
            pool.shutdown();
        }
    }

    /**
     * Uses the largest unit the size reaches, with three decimals in the default locale: 1536
     * gives 1.500KB and 5000000 gives 4.768MB. Negative sizes return a message instead of a
     * number.
     */
    public String formatFileSize(long size) {
        if (size < 0) {
            return "shouldn't be less than zero!";
        } else if (size < 1024) {
            return String.format(Locale.getDefault(), "%.3fB", (double) size);
        } else if (size < (1024 * 1024)) {
            return String.format(Locale.getDefault(), "%.3fKB", (double) size / 1024);
        } else if (size < (1024 * 1024 * 1024)) {
            return String.format(Locale.getDefault(), "%.3fMB", (double) size / (1024 * 1024));
        } else {
            return String.format(Locale.getDefault(), "%.3fGB", (double) size / (1024 * 1024 * 1024));
        }
    }
}
