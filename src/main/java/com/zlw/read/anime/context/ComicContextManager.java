/*
 * Keeps one shared ComicContext per comic id in a static map keyed by the id's decimal string, so
 * screens for the same comic reuse loaded data and listeners.
 */
package com.zlw.read.anime.context;

import java.util.HashMap;

public class ComicContextManager {

    public static HashMap<String, ComicContext> contexts = new HashMap<>();

    public static void register(ComicContext context) {
        // An existing entry with the same id is replaced.
        contexts.put(String.valueOf(context.comicId), context);
    }

    public static ComicContext getOrCreate(int comicId) {
        ComicContext context = find(comicId);
        if (context == null) {
            context = new ComicContext(comicId);
            register(context);
        }
        return context;
    }

    public static ComicContext find(int comicId) {
        if (contexts.containsKey(String.valueOf(comicId))) {
            return contexts.get(String.valueOf(comicId));
        }
        return null;
    }


}
