/*
 * Subscribes on the io scheduler and collects every emission, and an error if one comes, into one
 * list. The test thread spins the main looper until completion or error. last then picks the
 * latest emission of a type.
 */
package com.zlw.thttp;

import com.zlw.read.anime.AppHost;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tests' helper: what an observable of the app emits (an error last), the main looper running meanwhile. */
public final class Rx {
    public static List<Object> all(Observable<?> o) {
        // A thread-safe list, because the subscriber adds on an io thread while the test thread
        // later reads.
        List<Object> got = new CopyOnWriteArrayList<>();
        boolean[] done = {false};
        o.subscribeOn(Schedulers.io()).subscribe(got::add, e -> {
            got.add(e);
            done[0] = true;
        }, () -> done[0] = true);
        AppHost.runUntil(() -> done[0], 10000);
        return got;
    }

    public static <T> T last(Observable<?> o, Class<T> type) {
        List<Object> got = all(o);
        // Scanning from the end returns the latest matching emission. With no match, the error
        // lists everything emitted.
        for (int i = got.size() - 1; i >= 0; i--) {
            if (type.isInstance(got.get(i))) {
                return type.cast(got.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + got);
    }
}
