/*
 * Declares the Room database at schema version 1 over three entity tables, with one DAO for comic
 * and chapter records and one for search history.
 */
package com.zlw.anime.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {ChapterLookedInfo.class, ComicHistoryInfo.class, SearchHistory.class}, version = 1)
public abstract class CDatabase extends RoomDatabase {
    public abstract ComicDao getDao();
    public abstract SearchHistoryDao getSearchHistoryDao();
}
