/*
 * Concrete Room database for TDatabase: creates and checks the two tables, sets up the open helper
 * and invalidation tracker, and creates the DAO implementations lazily. Room calls
 * createOpenHelper when the database is built. The delegate creates the tables on first open and
 * checks the on-disk schema after a migration, and onOpen hands the connection to the base class
 * so queries and change tracking can use it. The DAO getters lock on this instance, and
 * clearAllTables empties both tables and then reclaims file space.
 */
package com.zlw.thttp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class TDatabase_Impl extends TDatabase {
  /**
   * volatile, so a DAO published by the synchronized getter is seen fully built by threads that
   * read it without the lock.
   */
  public volatile TypeInfoDao _typeInfoDao;

  public volatile UrlDao _urlDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version; RoomOpenHelper uses the two hash
    // strings passed below to detect a schema mismatch on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Mirrors TypeInfo: type_name is the primary key, each int field becomes a NOT NULL
        // INTEGER column, and the ignored tempIndex has no column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `url_type_table` (`current` INTEGER NOT NULL, `error` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type_name` TEXT NOT NULL, PRIMARY KEY(`type_name`))");
        // name may be null; type and position form a composite primary key, so inserting the same
        // pair twice conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `url_table` (`name` TEXT, `type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`type`, `position`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's bookkeeping table; it is the same string
        // handed to RoomOpenHelper below, which compares the two on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2f3453bdc9a06aefb802d54cb7a5b186\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; room_master_table remains.
        _db.execSQL("DROP TABLE IF EXISTS `url_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `url_table`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Notifies the callbacks registered on the database builder, in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class before the invalidation tracker and the
        // callbacks receive it.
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
        // Builds the expected schema; each Column takes a name, an SQL type, a not-null flag and a
        // primary-key position, where 0 means the column is not in the key.
        final HashMap<String, TableInfo.Column> _columnsUrlTypeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsUrlTypeTable.put("current", new TableInfo.Column("current", "INTEGER", true, 0));
        _columnsUrlTypeTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0));
        _columnsUrlTypeTable.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsUrlTypeTable.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUrlTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUrlTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrlTypeTable = new TableInfo("url_type_table", _columnsUrlTypeTable, _foreignKeysUrlTypeTable, _indicesUrlTypeTable);
        // Reads the real table from the file; any difference in columns, keys or indices throws
        // and stops the open.
        final TableInfo _existingUrlTypeTable = TableInfo.read(_db, "url_type_table");
        if (! _infoUrlTypeTable.equals(_existingUrlTypeTable)) {
          throw new IllegalStateException("Migration didn't properly handle url_type_table(com.zlw.thttp.db.TypeInfo).\n"
                  + " Expected:\n" + _infoUrlTypeTable + "\n"
                  + " Found:\n" + _existingUrlTypeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUrlTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUrlTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // type and position are key columns 1 and 2, matching the composite key in
        // createAllTables.
        _columnsUrlTable.put("type", new TableInfo.Column("type", "TEXT", true, 1));
        _columnsUrlTable.put("position", new TableInfo.Column("position", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUrlTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUrlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrlTable = new TableInfo("url_table", _columnsUrlTable, _foreignKeysUrlTable, _indicesUrlTable);
        final TableInfo _existingUrlTable = TableInfo.read(_db, "url_table");
        if (! _infoUrlTable.equals(_existingUrlTable)) {
          throw new IllegalStateException("Migration didn't properly handle url_table(com.zlw.thttp.db.MoreUrl).\n"
                  + " Expected:\n" + _infoUrlTable + "\n"
                  + " Found:\n" + _existingUrlTable);
        }
      }
    }, "2f3453bdc9a06aefb802d54cb7a5b186", "3bb6c47cba8df4badc7b5d0371644079");
    // Opens the file named in the configuration through the configured SQLite helper factory, with
    // the delegate above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Observers of queries on url_type_table and url_table are told when these tables change.
    return new InvalidationTracker(this, "url_type_table","url_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so if either fails the transaction ends without being
      // marked successful and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `url_type_table`");
      _db.execSQL("DELETE FROM `url_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Inside finally, so the checkpoint runs even when a delete fails; the cursor is closed at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TypeInfoDao getTypeInfoDao() {
    // Double-checked lazy creation: the read without the lock is the fast path, and the check
    // repeated under the lock keeps two threads from each creating a DAO.
    if (_typeInfoDao != null) {
      return _typeInfoDao;
    } else {
      synchronized(this) {
        if(_typeInfoDao == null) {
          _typeInfoDao = new TypeInfoDao_Impl(this);
        }
        return _typeInfoDao;
      }
    }
  }

  @Override
  public UrlDao getUrlDdao() {
    // Same lazy pattern as getTypeInfoDao, with its own field but the same lock.
    if (_urlDao != null) {
      return _urlDao;
    } else {
      synchronized(this) {
        if(_urlDao == null) {
          _urlDao = new UrlDao_Impl(this);
        }
        return _urlDao;
      }
    }
  }
}
