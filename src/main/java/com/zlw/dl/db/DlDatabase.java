/*
 * Declares the Room database that holds the dl table and returns one shared instance, built on the
 * first request.
 */
package com.zlw.dl.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {DlInfo.class}, version = 1)
public abstract class DlDatabase extends RoomDatabase {

    public static DlDatabase INSTANCE;

    public abstract DlDao getDdao();

    // synchronized stops two threads from both building an instance. Main-thread queries are
    // allowed so synchronous reads can run on the UI thread.
    public static synchronized DlDatabase getInstance(final Context context) {
        if (null == INSTANCE) {
            INSTANCE =
                    Room.databaseBuilder(context, DlDatabase.class, "dl_database")
                            .allowMainThreadQueries()
                            .build();
        }
        return INSTANCE;
    }

}
