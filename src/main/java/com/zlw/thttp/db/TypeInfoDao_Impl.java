/*
 * Stores TypeInfo objects as rows of url_type_table and reads them back through the shared
 * RoomDatabase. Each write binds the object's fields into one of three statement adapters built in
 * the constructor. Each write runs inside a transaction, so a batch is saved whole or not at all.
 * Reads return RxJava Singles whose query runs only on subscription, copying each cursor row into
 * a fresh TypeInfo. The delete and update statements both find a row by type_name alone.
 */
package com.zlw.thttp.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TypeInfoDao_Impl implements TypeInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfTypeInfo;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTypeInfo;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOftypeInfo;

  public TypeInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // current, error and size are bound as longs and typeName as text or NULL, in the INSERT's
    // column order. OR REPLACE makes an insert that collides with an existing row's unique key
    // replace that row instead of failing.
    this.__insertionAdapterOfTypeInfo = new EntityInsertionAdapter<TypeInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `url_type_table`(`current`,`error`,`size`,`type_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeInfo value) {
        stmt.bindLong(1, value.current);
        stmt.bindLong(2, value.error);
        stmt.bindLong(3, value.size);
        if (value.typeName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.typeName);
        }
      }
    };
    // A null typeName binds NULL, and since `= NULL` is never true in SQL, such an object deletes
    // nothing.
    this.__deletionAdapterOfTypeInfo = new EntityDeletionOrUpdateAdapter<TypeInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `url_type_table` WHERE `type_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeInfo value) {
        if (value.typeName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.typeName);
        }
      }
    };
    // typeName is bound twice, once as the new value and once in the WHERE clause, so the row is
    // found by its type_name and that name stays unchanged. OR ABORT makes a constraint clash undo
    // the statement and throw.
    this.__updateAdapterOftypeInfo = new EntityDeletionOrUpdateAdapter<TypeInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `url_type_table` SET `current` = ?,`error` = ?,`size` = ?,`type_name` = ? WHERE `type_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeInfo value) {
        stmt.bindLong(1, value.current);
        stmt.bindLong(2, value.error);
        stmt.bindLong(3, value.size);
        if (value.typeName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.typeName);
        }
        if (value.typeName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.typeName);
        }
      }
    };
  }

  /**
   * Returns the SQLite row id of each inserted object, in argument order. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls back the whole batch.
   */
  @Override
  public Long[] insertArray(TypeInfo... li) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfTypeInfo.insertAndReturnIdsArrayBox(li);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction and rollback rule as insertArray, for a List.
   */
  @Override
  public Long[] insertAll(List<TypeInfo> li) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfTypeInfo.insertAndReturnIdsArrayBox(li);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired once and reused by every subscription, and the query runs on
   * whichever thread subscribes. An empty table yields an empty list, not an error.
   */
  @Override
  public Single<List<TypeInfo>> getAllUrls() {
    final String _sql = "SELECT * FROM url_type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TypeInfo>>() {
      @Override
      public List<TypeInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if the table lacks one of these columns, so a schema
          // mismatch fails here instead of filling wrong fields.
          final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
          final List<TypeInfo> _result = new ArrayList<TypeInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TypeInfo _item;
            _item = new TypeInfo();
            _item.current = _cursor.getInt(_cursorIndexOfCurrent);
            _item.error = _cursor.getInt(_cursorIndexOfError);
            _item.size = _cursor.getInt(_cursorIndexOfSize);
            _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, because the
      // Single may be subscribed again and rerun it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TypeInfo> findByTypeName(String name) {
    final String _sql = "SELECT * FROM url_type_table where type_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Single.fromCallable(new Callable<TypeInfo>() {
      @Override
      public TypeInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
          final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
          final TypeInfo _result;
          // Only the first row is mapped; any further rows with the same type_name are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TypeInfo();
            _result.current = _cursor.getInt(_cursorIndexOfCurrent);
            _result.error = _cursor.getInt(_cursorIndexOfError);
            _result.size = _cursor.getInt(_cursorIndexOfSize);
            _result.typeName = _cursor.getString(_cursorIndexOfTypeName);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is reported as EmptyResultSetException
          // carrying the SQL. Subscribers must handle that error for unknown type names.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
}
