/*
 * Reads and writes url_table rows, each holding a name, a type and a position, through the shared
 * RoomDatabase. It also finds which name a type currently points to by joining against
 * url_type_table's current column. Writes bind MoreUrl fields through three adapters set up in the
 * constructor and run in a transaction, so each batch commits whole or rolls back. The delete and
 * update statements identify rows by the pair of type and position. Reads come in blocking forms
 * that release their statement at once, and RxJava forms that run on subscription.
 */
package com.zlw.thttp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UrlDao_Impl implements UrlDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfMoreUrl;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfMoreUrl;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfMoreUrl;

  public UrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert that collides with an existing row's unique key replace that row.
    // name and type bind NULL when null, and position always binds as a long.
    this.__insertionAdapterOfMoreUrl = new EntityInsertionAdapter<MoreUrl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `url_table`(`name`,`type`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreUrl value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        stmt.bindLong(3, value.position);
      }
    };
    // A null type binds NULL, and `type = NULL` never matches, so such an object deletes nothing.
    this.__deletionAdapterOfMoreUrl = new EntityDeletionOrUpdateAdapter<MoreUrl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `url_table` WHERE `type` = ? AND `position` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreUrl value) {
        if (value.type == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.type);
        }
        stmt.bindLong(2, value.position);
      }
    };
    // type and position are bound both as new values and in the WHERE clause, so a matched row
    // keeps them and only name can change.
    this.__updateAdapterOfMoreUrl = new EntityDeletionOrUpdateAdapter<MoreUrl>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `url_table` SET `name` = ?,`type` = ?,`position` = ? WHERE `type` = ? AND `position` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreUrl value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        stmt.bindLong(3, value.position);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.position);
      }
    };
  }

  /**
   * Returns each inserted row id in argument order. An exception skips setTransactionSuccessful,
   * and endTransaction in finally then rolls back the whole list.
   */
  @Override
  public Long[] insertUrlInfo(List<MoreUrl> urls) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfMoreUrl.insertAndReturnIdsArrayBox(urls);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertUrlInfo(MoreUrl... moreUrls) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfMoreUrl.insertAndReturnIdsArrayBox(moreUrls);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the rows changed by each UPDATE. An object whose type and position match no row adds 0,
   * so three objects with one of them absent give 2.
   */
  @Override
  public int updateUrlInfo(MoreUrl... moreUrls) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMoreUrl.handleMultiple(moreUrls);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts deleted rows the same way, and rolls back the batch if any delete throws.
   */
  @Override
  public int deleteUrlInfo(MoreUrl... moreUrls) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMoreUrl.handleMultiple(moreUrls);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * RxRoom reruns the query and emits a new list each time url_table changes through this
   * database, including writes made by this class's insert, update and delete methods.
   */
  @Override
  public Flowable<List<MoreUrl>> getAllUrls() {
    final String _sql = "SELECT * FROM url_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"url_table"}, new Callable<List<MoreUrl>>() {
      @Override
      public List<MoreUrl> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final List<MoreUrl> _result = new ArrayList<MoreUrl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoreUrl _item;
            _item = new MoreUrl();
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.position = _cursor.getInt(_cursorIndexOfPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is garbage collected, because the Flowable reruns the same
      // statement on every change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs on the calling thread and releases the statement in finally right after closing the
   * cursor, since nothing reuses it.
   */
  @Override
  public List<MoreUrl> syncAllUrls(String type) {
    final String _sql = "SELECT * FROM url_table where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final List<MoreUrl> _result = new ArrayList<MoreUrl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoreUrl _item;
        _item = new MoreUrl();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The WHERE on url_type_table.type_name drops unmatched rows, so only names whose position
   * equals the type's current value are returned. For example, with ("api", current 2) in
   * url_type_table and url_table rows ("a","api",0) and ("b","api",2), the result is ["b"]. A null
   * or unknown type gives an empty list.
   */
  @Override
  public Single<List<String>> asyncGetUrls(String type) {
    final String _sql = "SELECT name FROM url_table left join url_type_table on url_type_table.type_name=url_table.type and url_type_table.current = url_table.position where url_type_table.type_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is name, the only selected column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same join and result as asyncGetUrls, but the query runs at once on the calling thread and the
   * statement is released in finally.
   */
  @Override
  public List<String> syncGetUrls(String type) {
    final String _sql = "SELECT name FROM url_table left join url_type_table on url_type_table.type_name=url_table.type and url_table.position = url_type_table.current where url_type_table.type_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
