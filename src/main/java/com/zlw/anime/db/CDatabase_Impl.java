/*
 * Implements CDatabase for Room. It builds the open helper that creates, validates and opens the
 * three tables, sets up change tracking on them, wipes them on request, and hands out one lazily
 * built instance of each DAO. RoomOpenHelper calls the delegate here: createAllTables for a new
 * file, validateMigration after migrations run, and onOpen on every open. onOpen stores the
 * database and starts the invalidation tracker before any user callbacks run. Each DAO is given
 * this object, so the DAOs share its open helper and transactions.
 */
package com.zlw.anime.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class CDatabase_Impl extends CDatabase {
    /**
     * Volatile so that a DAO built inside the synchronized block in getDao is seen fully built by
     * threads that read the field without the lock.
     */
    public volatile ComicDao _comicDao;

    public volatile SearchHistoryDao _searchHistoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) ties this schema to version 1. The two hash strings at the end go to
        // RoomOpenHelper, which compares them with the identity hash kept in room_master_table
        // when the file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // One row per chapter, keyed by chapter_id. Every column is NOT NULL, and the
                // boolean no_tips is stored as an INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_looked_info` (`chapter_id` INTEGER NOT NULL, `comic_id` INTEGER NOT NULL, `last_read_time` INTEGER NOT NULL, `last_chapter_read_position` INTEGER NOT NULL, `last_chapter_read_offset` INTEGER NOT NULL, `no_tips` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`))");
                // One row per comic, keyed by comic_id, holding the last chapter read, the no-tips
                // flag, and the read and screen modes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_history_info` (`comic_id` INTEGER NOT NULL, `last_read_chapter_id` INTEGER NOT NULL, `no_tips` INTEGER NOT NULL, `last_read_mode` INTEGER NOT NULL, `screen_mode` INTEGER NOT NULL, PRIMARY KEY(`comic_id`))");
                // Keyed by keyword, so a keyword has at most one row; CdbHelper updates that row
                // on a repeated search.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `comic_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                // room_master_table keeps the schema identity hash in a fixed row with id 42.
                // INSERT OR REPLACE keeps that single row current when the tables are recreated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0f4fe52303d4b32804fb7e87d019a689\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the three entity tables and leaves room_master_table. Room calls this
                // when it falls back to destructive recreation, then calls createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `chapter_looked_info`");
                _db.execSQL("DROP TABLE IF EXISTS `comic_history_info`");
                _db.execSQL("DROP TABLE IF EXISTS `search_history`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the callbacks added on the database builder and is null when
                // none were added. Each callback gets onCreate in registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set and the invalidation tracker initialised before user
                // onOpen callbacks run, so a callback that queries or observes tables finds both
                // ready.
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
                // Rebuilds the expected layout of each table and compares it with what
                // TableInfo.read finds in the file, in the same order the tables were created. The
                // first mismatch throws with both layouts in the message, which stops the open.
                final HashMap<String, TableInfo.Column> _columnsChapterLookedInfo = new HashMap<String, TableInfo.Column>(6);
                // The last Column argument is the column's position in the primary key: 1 for the
                // single key column and 0 for the others. The boolean marks the column NOT NULL.
                _columnsChapterLookedInfo.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1));
                _columnsChapterLookedInfo.put("comic_id", new TableInfo.Column("comic_id", "INTEGER", true, 0));
                _columnsChapterLookedInfo.put("last_read_time", new TableInfo.Column("last_read_time", "INTEGER", true, 0));
                _columnsChapterLookedInfo.put("last_chapter_read_position", new TableInfo.Column("last_chapter_read_position", "INTEGER", true, 0));
                _columnsChapterLookedInfo.put("last_chapter_read_offset", new TableInfo.Column("last_chapter_read_offset", "INTEGER", true, 0));
                _columnsChapterLookedInfo.put("no_tips", new TableInfo.Column("no_tips", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapterLookedInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapterLookedInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapterLookedInfo = new TableInfo("chapter_looked_info", _columnsChapterLookedInfo, _foreignKeysChapterLookedInfo, _indicesChapterLookedInfo);
                final TableInfo _existingChapterLookedInfo = TableInfo.read(_db, "chapter_looked_info");
                if (! _infoChapterLookedInfo.equals(_existingChapterLookedInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle chapter_looked_info(com.zlw.anime.db.ChapterLookedInfo).\n"
                            + " Expected:\n" + _infoChapterLookedInfo + "\n"
                            + " Found:\n" + _existingChapterLookedInfo);
                }
                // Same check for comic_history_info with its five columns, with comic_id as the
                // key.
                final HashMap<String, TableInfo.Column> _columnsComicHistoryInfo = new HashMap<String, TableInfo.Column>(5);
                _columnsComicHistoryInfo.put("comic_id", new TableInfo.Column("comic_id", "INTEGER", true, 1));
                _columnsComicHistoryInfo.put("last_read_chapter_id", new TableInfo.Column("last_read_chapter_id", "INTEGER", true, 0));
                _columnsComicHistoryInfo.put("no_tips", new TableInfo.Column("no_tips", "INTEGER", true, 0));
                _columnsComicHistoryInfo.put("last_read_mode", new TableInfo.Column("last_read_mode", "INTEGER", true, 0));
                _columnsComicHistoryInfo.put("screen_mode", new TableInfo.Column("screen_mode", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComicHistoryInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComicHistoryInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoComicHistoryInfo = new TableInfo("comic_history_info", _columnsComicHistoryInfo, _foreignKeysComicHistoryInfo, _indicesComicHistoryInfo);
                final TableInfo _existingComicHistoryInfo = TableInfo.read(_db, "comic_history_info");
                if (! _infoComicHistoryInfo.equals(_existingComicHistoryInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle comic_history_info(com.zlw.anime.db.ComicHistoryInfo).\n"
                            + " Expected:\n" + _infoComicHistoryInfo + "\n"
                            + " Found:\n" + _existingComicHistoryInfo);
                }
                // Same check for search_history, where keyword is the TEXT key column.
                final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1));
                _columnsSearchHistory.put("comic_id", new TableInfo.Column("comic_id", "INTEGER", true, 0));
                _columnsSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
                if (! _infoSearchHistory.equals(_existingSearchHistory)) {
                    throw new IllegalStateException("Migration didn't properly handle search_history(com.zlw.anime.db.SearchHistory).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
            }
        }, "0f4fe52303d4b32804fb7e87d019a689", "7e7579dc93a26524e5313eaa755a89f6");
        // Wraps the Room callback in a SQLite configuration using the builder's context and file
        // name, then lets the configured factory make the real open helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Registers the three table names so that observers of query results are told when rows in
        // those tables change.
        return new InvalidationTracker(this, "chapter_looked_info", "comic_history_info", "search_history");
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, because this deletes every row and may rewrite the whole
        // file.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All three DELETEs share one transaction, so either every table is emptied or, if a
        // delete fails, none are.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chapter_looked_info`");
            _db.execSQL("DELETE FROM `comic_history_info`");
            _db.execSQL("DELETE FROM `search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a FULL WAL checkpoint moves logged changes into the main
            // file, and VACUUM then shrinks it. SQLite refuses VACUUM inside a transaction, so
            // VACUUM runs only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ComicDao getDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check under the lock stops two threads from each building a ComicDao. Every caller gets
        // the same instance.
        if (_comicDao != null) {
            return _comicDao;
        } else {
            synchronized(this) {
                if(_comicDao == null) {
                    _comicDao = new ComicDao_Impl(this);
                }
                return _comicDao;
            }
        }
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        // Same lazy single-instance pattern as getDao, locking on this database.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        } else {
            synchronized(this) {
                if(_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDao_Impl(this);
                }
                return _searchHistoryDao;
            }
        }
    }
}
