/*
 * Supplies the concrete StatDatabase: an open helper whose callback creates, drops and checks the
 * stat_info schema, an invalidation tracker watching stat_info, a method that empties the table,
 * and a lazily built StatDao. RoomOpenHelper drives the callback, calling createAllTables for a
 * new file, onOpen each time the database opens, and validateMigration after a migration to
 * compare the on-disk table with the expected shape.
 */
package com.zlw.anime.stat;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class StatDatabase_Impl extends StatDatabase {
    public volatile StatDao _statDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column list must match validateMigration and StatInfo's fields; a mismatch
                // makes a later migration check throw.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stat_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `comic_id` TEXT, `chapter_id` TEXT, `event` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity string, the same one passed to RoomOpenHelper below,
                // so a later open can check that the file was created for this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"aa2fdbce55baeb453208aac352182ca1\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `stat_info`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open handle is stored and the invalidation tracker set up before any
                // registered callback's onOpen runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsStatInfo = new HashMap<String, TableInfo.Column>(5);
                // Each Column gives name, type, not-null flag and primary-key position; only id
                // has position 1, the rest 0.
                _columnsStatInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsStatInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
                _columnsStatInfo.put("comic_id", new TableInfo.Column("comic_id", "TEXT", false, 0));
                _columnsStatInfo.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0));
                _columnsStatInfo.put("event", new TableInfo.Column("event", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStatInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStatInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStatInfo = new TableInfo("stat_info", _columnsStatInfo, _foreignKeysStatInfo, _indicesStatInfo);
                final TableInfo _existingStatInfo = TableInfo.read(_db, "stat_info");
                // Any difference in columns, foreign keys or indices from the table read from disk
                // throws, stopping the open rather than running on a mismatched table.
                if (!_infoStatInfo.equals(_existingStatInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle stat_info(com.zlw.anime.stat.StatInfo).\n"
                            + " Expected:\n" + _infoStatInfo + "\n"
                            + " Found:\n" + _existingStatInfo);
                }
            }
        }, "aa2fdbce55baeb453208aac352182ca1", "5494d2fd230b42fc218c3144dbf1f4c9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only stat_info is tracked, so only writes to that table notify observers.
        return new InvalidationTracker(this, "stat_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, even though the builder allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `stat_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint runs, and VACUUM runs only when no
            // enclosing transaction is still open, since SQLite refuses VACUUM inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public StatDao getStatDao() {
        // Double-checked creation: the volatile field is read without a lock, and only a null
        // result enters the lock, where it is checked again so one StatDao_Impl is built per
        // database.
        if (_statDao != null) {
            return _statDao;
        } else {
            synchronized(this) {
                if(_statDao == null) {
                    _statDao = new StatDao_Impl(this);
                }
                return _statDao;
            }
        }
    }
}
