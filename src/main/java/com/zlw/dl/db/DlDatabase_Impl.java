/*
 * Supplies the concrete database behind DlDatabase. Room calls createOpenHelper to create,
 * validate and open the dl schema, and createInvalidationTracker to watch dl for changes. getDdao
 * lazily builds the single DlDao_Impl that shares this database. The Flowable summaries re-emit
 * only after onOpen has started the invalidation tracker.
 */
package com.zlw.dl.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DlDatabase_Impl extends DlDatabase {
  // volatile lets the unlocked fast path in getDdao see a fully built DAO published by another
  // thread.
  public volatile DlDao _dlDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version and the two hash strings let the helper detect a stored schema that differs from
    // this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match the table description in
        // validateMigration, or validation throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dl` (`id` INTEGER NOT NULL, `title` TEXT, `far_id` INTEGER NOT NULL, `far_title` TEXT, `far_cover` TEXT, `total` INTEGER NOT NULL, `down_index` INTEGER NOT NULL, `has_down` INTEGER NOT NULL, `status` INTEGER NOT NULL, `dlUrls` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in room_master_table. OR REPLACE keeps a single row
        // under the fixed key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4ab672760fb9adc6fadbd172c22eea7b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dl`");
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
        // Stores the open database and starts the invalidation tracker, which lets the Flowable in
        // DlDao_Impl re-emit after writes.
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
        // Builds the expected shape of dl (type, NOT NULL, primary key position) and compares it
        // with what SQLite reports. Any difference stops the open, and the message carries both
        // descriptions.
        final HashMap<String, TableInfo.Column> _columnsDl = new HashMap<String, TableInfo.Column>(10);
        _columnsDl.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDl.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDl.put("far_id", new TableInfo.Column("far_id", "INTEGER", true, 0));
        _columnsDl.put("far_title", new TableInfo.Column("far_title", "TEXT", false, 0));
        _columnsDl.put("far_cover", new TableInfo.Column("far_cover", "TEXT", false, 0));
        _columnsDl.put("total", new TableInfo.Column("total", "INTEGER", true, 0));
        _columnsDl.put("down_index", new TableInfo.Column("down_index", "INTEGER", true, 0));
        _columnsDl.put("has_down", new TableInfo.Column("has_down", "INTEGER", true, 0));
        _columnsDl.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsDl.put("dlUrls", new TableInfo.Column("dlUrls", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDl = new TableInfo("dl", _columnsDl, _foreignKeysDl, _indicesDl);
        final TableInfo _existingDl = TableInfo.read(_db, "dl");
        if (! _infoDl.equals(_existingDl)) {
          throw new IllegalStateException("Migration didn't properly handle dl(com.zlw.dl.db.DlInfo).\n"
                  + " Expected:\n" + _infoDl + "\n"
                  + " Found:\n" + _existingDl);
        }
      }
    }, "4ab672760fb9adc6fadbd172c22eea7b", "09222fa811ce80ccbe5f739a683dbf28");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only dl is tracked, so only writes to dl trigger re-queries.
    return new InvalidationTracker(this, "dl");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, even though DlDatabase otherwise allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dl`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL content into the main file. VACUUM runs only outside a
      // transaction, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DlDao getDdao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second
    // stops two racing threads from each creating one.
    if (_dlDao != null) {
      return _dlDao;
    } else {
      synchronized(this) {
        if(_dlDao == null) {
          _dlDao = new DlDao_Impl(this);
        }
        return _dlDao;
      }
    }
  }
}
