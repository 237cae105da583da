/*
 * Room database holding only the stat_info table at schema version 1, handed out as a lazily
 * created static instance stored on disk as stat_db.
 */
package com.zlw.anime.stat;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {StatInfo.class}, version = 1)
public abstract class StatDatabase extends RoomDatabase {
    public static StatDatabase INSTANCE;

    public abstract StatDao getStatDao();

    public static StatDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            // allowMainThreadQueries lets DAO calls run on the main thread.
            INSTANCE = Room.databaseBuilder(context, StatDatabase.class, "stat_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
